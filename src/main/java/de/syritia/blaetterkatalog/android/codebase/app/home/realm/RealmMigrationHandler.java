/*
 * Migration hook Realm calls when a stored file has an older schema version than the configuration
 * asks for; it changes nothing.
 */
package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * Moves a Realm from an older schema version to the current one. This app has no older schema,
 * so there is no step to run.
 */
public class RealmMigrationHandler implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}

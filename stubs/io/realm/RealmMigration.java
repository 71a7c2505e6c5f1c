/*
 * Stand-in for Realm's RealmMigration (see Realm.java): steps a Realm from an older schema version.
 */
package io.realm;

public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}

package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

import io.realm.annotations.RealmModule;

/**
 * The codebase's Realm models, in every app's Realm configuration.
 */
@RealmModule(library = true, allClasses = true)
public class CommonRealmModule {
}

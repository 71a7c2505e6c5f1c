package de.syritia.blaetterkatalog.android.codebase.app.home.realm;

/**
 * An app's own Realm module, added beside CommonRealmModule.
 */
public interface BaseRealmModule {
}

package de.syritia.blaetterkatalog.customer.waltertools;

import android.app.Activity;
import android.app.Service;

import d.h.a.b_2;

import de.syritia.blaetterkatalog.android.codebase.app.home.realm.BaseRealmModule;
import de.syritia.blaetterkatalog.android.codebase.app.home.realm.RealmMigrationHandler;
import de.syritia.blaetterkatalog.android.codebase.app.settings.Settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

/**
 * Each method performs one plain assignment with no null check. A null argument is stored and only
 * fails where the field is used.
 */
public final class BKStandardApplicationMembersInjector implements MembersInjector<BKStandardApplication> {

    public static void injectSettings(BKStandardApplication instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectActivityInjector(BKStandardApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectServiceInjector(BKStandardApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectEventBus(BKStandardApplication instance, b_2 eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMigrationHandler(BKStandardApplication instance, RealmMigrationHandler migrationHandler) {
        instance.migrationHandler = migrationHandler;
    }

    /**
     * The set is stored by reference, not copied. initRealm later turns its elements into Realm
     * modules.
     */
    public static void injectRealmModules(BKStandardApplication instance, Set<BaseRealmModule> realmModules) {
        instance.realmModules = realmModules;
    }
}

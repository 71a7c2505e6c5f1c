/*
 * Fills the six injected fields of the application from their providers. injectMembers pulls one
 * value from each provider and writes it through the matching static setter, which assigns the
 * package-private field directly. The static setters also let other code set a single field
 * without a provider.
 */
package de.syritia.blaetterkatalog.customer.waltertools;

import android.app.Activity;
import android.app.Service;

import org.greenrobot.eventbus.EventBus;

import de.syritia.blaetterkatalog.android.codebase.app.home.realm.BaseRealmModule;
import de.syritia.blaetterkatalog.android.codebase.app.home.realm.RealmMigrationHandler;
import de.syritia.blaetterkatalog.android.codebase.app.settings.Settings;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Set;

import javax.inject.Provider;

public final class BKStandardApplicationMembersInjector implements MembersInjector<BKStandardApplication> {

    /**
     * Providers are kept instead of values, so each injectMembers call fetches again. Whether that
     * returns the same object depends on how each binding is scoped.
     */
    private final Provider<Settings> settingsProvider;
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<RealmMigrationHandler> migrationHandlerProvider;
    private final Provider<Set<BaseRealmModule>> realmModulesProvider;

    public BKStandardApplicationMembersInjector(Provider<Settings> settingsProvider,
            Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<RealmMigrationHandler> migrationHandlerProvider,
            Provider<Set<BaseRealmModule>> realmModulesProvider) {
        this.settingsProvider = settingsProvider;
        this.activityInjectorProvider = activityInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
        this.eventBusProvider = eventBusProvider;
        this.migrationHandlerProvider = migrationHandlerProvider;
        this.realmModulesProvider = realmModulesProvider;
    }

    @Override
    public void injectMembers(BKStandardApplication instance) {
        // The order is fixed, but the fields do not depend on each other. All six are set before
        // returning, after which initRealm and the fragment factory can read them. A provider that
        // throws leaves every field after it unset.
        injectSettings(instance, settingsProvider.get());
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectServiceInjector(instance, serviceInjectorProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMigrationHandler(instance, migrationHandlerProvider.get());
        injectRealmModules(instance, realmModulesProvider.get());
    }

    /**
     * The setter assigns the field directly, so this class must stay in the application's package
     * as long as the fields keep default access.
     */
    public static void injectSettings(BKStandardApplication instance, Settings settings) {
        instance.settings = settings;
    }

    public static void injectActivityInjector(BKStandardApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectServiceInjector(BKStandardApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectEventBus(BKStandardApplication instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMigrationHandler(BKStandardApplication instance, RealmMigrationHandler migrationHandler) {
        instance.migrationHandler = migrationHandler;
    }

    /**
     * The set is stored as given. initRealm later passes it as the extra Realm modules, so an
     * empty set leaves only the common module.
     */
    public static void injectRealmModules(BKStandardApplication instance, Set<BaseRealmModule> realmModules) {
        instance.realmModules = realmModules;
    }
}

/*
 * Application object for the shelf app. initComponent builds the Dagger component from the
 * context, the shelf activity class, a non-standalone flag, a shelf fragment factory and the
 * system download manager, then injects this object's fields. initRealm builds the default Realm
 * configuration from those injected fields, so it depends on that injection having happened first.
 * onCreate registers this object on the event bus, and language events update the stored language
 * code.
 */
package de.syritia.blaetterkatalog.customer.waltertools;

import android.app.Activity;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import de.syritia.blaetterkatalog.android.cfl.app.shelf.ui.fragment.ShelfFragments;
import de.syritia.blaetterkatalog.android.codebase.app.BaseApplication;
import de.syritia.blaetterkatalog.android.codebase.app.home.realm.BaseRealmModule;
import de.syritia.blaetterkatalog.android.codebase.app.home.realm.CommonRealmModule;
import de.syritia.blaetterkatalog.android.codebase.app.home.realm.RealmMigrationHandler;
import de.syritia.blaetterkatalog.android.codebase.app.settings.Settings;
import de.syritia.blaetterkatalog.android.codebase.app.language.event.LanguageChangedEvent;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.fragment.ShelfFragmentFactory;
import de.syritia.blaetterkatalog.android.shelf.ui.ShelfActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import timber.log.Timber;

import java.util.Set;

public class BKStandardApplication extends BaseApplication implements HasActivityInjector, HasServiceInjector {

    /**
     * Supplies the database name that initRealm reads; if injection has not set it before
     * initRealm runs, that lookup throws a NullPointerException.
     */
    Settings settings;

    DispatchingAndroidInjector<Activity> activityInjector;

    /**
     * Handed to the framework so services can be injected; it returns null until initComponent has
     * injected the field.
     */
    @Override
    public AndroidInjector<Service> serviceInjector() {
        return serviceInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    DispatchingAndroidInjector<Service> serviceInjector;

    EventBus eventBus;

    RealmMigrationHandler migrationHandler;

    Set<BaseRealmModule> realmModules;

    @Override
    protected void initComponent() {
        // Each call builds a fresh component. The final inject(this) is what fills settings, both
        // injectors, eventBus, migrationHandler and realmModules.
        DaggerBKStandardApplicationComponent
                .builder()
                .setContext(getApplicationContext())
                .setShelfActivity(ShelfActivity.class)
                .setApplication(this)
                .setStandalone(false)
                .setFragmentFactory(new ShelfFragmentFactory() {
                    @Override
                    public Fragment createFragment(Mode viewMode, String urlPrefix) {
                        // eventBus is read through the outer instance each time a fragment is
                        // created, not when the factory is built, so fragments get the injected
                        // bus even though the factory exists before inject runs. Mode.STANDLONE
                        // gives true for the first argument, and any other mode gives false.
                        return ShelfFragments.newInstance(viewMode == Mode.STANDLONE, urlPrefix, eventBus);
                    }
                })
                .setDownloadManager((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE))
                .create(this)
                .inject(this);
    }

    @Override
    protected void startShelfActivity() {
        startActivity(ShelfActivity.class);
    }

    @Override
    protected void initRealm() {
        Realm.init(getApplicationContext());
        // The common module is combined with every injected module, and toArray supplies them as
        // the extra varargs modules. The file name falls back to "shelf.realm" when the settings
        // have no "db.name". schemaVersion must be raised whenever the stored schema changes, and
        // migrationHandler upgrades older files.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .modules(
                        new CommonRealmModule(),
                        realmModules.toArray())
                .name(settings.getString("db.name", "shelf.realm"))
                .schemaVersion(15L)
                .migration(migrationHandler)
                .build());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (BaseApplication.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }

        // Registration only happens if injection has already set eventBus by this point; otherwise
        // onLanguageChanged never receives events.
        if (eventBus != null) {
            eventBus.register(this);
        }
    }

    private String languageCode;

    @Subscribe
    public void onLanguageChanged(LanguageChangedEvent event) {
        // Events without a language keep the previous code, which stays null until the first such
        // event arrives.
        if (event.isLanguageSet()) {
            languageCode = event.getLanguageCode();
        }
    }

}

/*
 * Holds the application's object graph: the builder collects start-up values, build turns them
 * into a component, and the component injects BKStandardApplication and ShelfActivity from the
 * same instances. Settings is created once from the builder's context, while the fragment factory
 * and standalone flag are kept as given. Every provider it hands out is a lambda over these
 * fields, so each injection sees identical objects rather than new copies. ShelfActivity is
 * reached through a dispatching injector keyed by activity class.
 */
package de.syritia.blaetterkatalog.customer.waltertools;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;

import de.syritia.blaetterkatalog.android.codebase.app.BaseApplication;
import de.syritia.blaetterkatalog.android.codebase.app.home.realm.RealmMigrationHandler;
import de.syritia.blaetterkatalog.android.codebase.app.settings.Settings;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.fragment.ShelfFragmentFactory;
import de.syritia.blaetterkatalog.android.shelf.ui.ShelfActivity;
import de.syritia.blaetterkatalog.android.shelf.ui.ShelfActivityMembersInjector;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Written as Dagger would generate it from BKStandardApplicationComponent, without the annotation
 * processor. The graph hands out the builder's values as given; the app gets no extra Realm
 * modules, and ShelfActivity is its only injected activity.
 */
public final class DaggerBKStandardApplicationComponent implements BKStandardApplicationComponent {

    /**
     * One per component; both the application and every ShelfActivity receive this instance.
     */
    private final Settings settings;
    private final ShelfFragmentFactory fragmentFactory;
    private final Boolean standalone;

    private DaggerBKStandardApplicationComponent(Builder builder) {
        // setContext must have been called: a null context throws NullPointerException, and an
        // asset that cannot be read throws UncheckedIOException, so build fails instead of
        // returning a component.
        this.settings = new Settings(builder.context);
        this.fragmentFactory = builder.fragmentFactory;
        this.standalone = builder.standalone;
    }

    public static BKStandardApplicationComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh dispatching injector with one entry on each call, so any activity class other
     * than ShelfActivity has no factory. The factory ignores the activity passed in and returns a
     * new ShelfActivityMembersInjector, whose injectMembers serves as the AndroidInjector.
     */
    private DispatchingAndroidInjector<Activity> activityInjector() {
        Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = Collections.singletonMap(
                ShelfActivity.class,
                () -> (AndroidInjector.Factory<ShelfActivity>) activity -> new ShelfActivityMembersInjector(
                        () -> fragmentFactory, () -> settings, () -> standalone)::injectMembers);
        return DispatchingAndroidInjector_Factory.newInstance(factories, Collections.emptyMap());
    }

    /**
     * this::activityInjector builds a new dispatching injector per get, the third provider yields
     * one with no factories, EventBus::getDefault ties the app to the process-wide default bus,
     * and RealmMigrationHandler::new creates a handler per get.
     */
    @Override
    public void inject(BKStandardApplication instance) {
        new BKStandardApplicationMembersInjector(
                () -> settings,
                this::activityInjector,
                () -> DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()),
                EventBus::getDefault,
                RealmMigrationHandler::new,
                Collections::emptySet)
                .injectMembers(instance);
    }

    private static final class Builder extends BKStandardApplicationComponent.Builder {

        private Context context;
        private BaseApplication application;
        private ShelfFragmentFactory fragmentFactory;
        private Class<? extends Activity> shelfActivity;
        private Boolean standalone;
        private DownloadManager downloadManager;
        private BKStandardApplication seedInstance;

        @Override
        Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        @Override
        Builder setApplication(BaseApplication baseApplication) {
            this.application = baseApplication;
            return this;
        }

        @Override
        Builder setFragmentFactory(ShelfFragmentFactory fragmentFactory) {
            this.fragmentFactory = fragmentFactory;
            return this;
        }

        @Override
        Builder setShelfActivity(Class<? extends Activity> activityClass) {
            this.shelfActivity = activityClass;
            return this;
        }

        @Override
        Builder setStandalone(Boolean standalone) {
            this.standalone = standalone;
            return this;
        }

        @Override
        Builder setDownloadManager(DownloadManager downloadManager) {
            this.downloadManager = downloadManager;
            return this;
        }

        @Override
        public void seedInstance(BKStandardApplication instance) {
            this.seedInstance = instance;
        }

        @Override
        public BKStandardApplicationComponent build() {
            return new DaggerBKStandardApplicationComponent(this);
        }
    }
}

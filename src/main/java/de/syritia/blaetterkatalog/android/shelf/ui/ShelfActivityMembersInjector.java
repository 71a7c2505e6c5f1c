/*
 * Fills ShelfActivity's three package-private fields from providers, asking each provider once per
 * injectMembers call, in the order factory, settings, standalone. The static helpers let a caller
 * set one field directly without any provider.
 */
package de.syritia.blaetterkatalog.android.shelf.ui;

import de.syritia.blaetterkatalog.android.codebase.app.settings.Settings;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.fragment.ShelfFragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Each method performs one plain assignment with no null check, as in
 * BKStandardApplicationMembersInjector.
 */
public final class ShelfActivityMembersInjector implements MembersInjector<ShelfActivity> {

    /**
     * Read at injection time, not at construction, so whatever the provider yields at that moment
     * is what the activity keeps.
     */
    private final Provider<ShelfFragmentFactory> fragmentFactoryProvider;
    private final Provider<Settings> settingsProvider;
    private final Provider<Boolean> standaloneProvider;

    /**
     * Providers are kept as given; none is called here.
     */
    public ShelfActivityMembersInjector(Provider<ShelfFragmentFactory> fragmentFactoryProvider,
            Provider<Settings> settingsProvider, Provider<Boolean> standaloneProvider) {
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.standaloneProvider = standaloneProvider;
    }

    @Override
    public void injectMembers(ShelfActivity instance) {
        injectFragmentFactory(instance, fragmentFactoryProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectStandalone(instance, standaloneProvider.get());
    }

    public static void injectFragmentFactory(ShelfActivity instance, ShelfFragmentFactory fragmentFactory) {
        instance.fragmentFactory = fragmentFactory;
    }

    public static void injectSettings(ShelfActivity instance, Settings settings) {
        instance.settings = settings;
    }

    /**
     * A null flag is stored as is, and ShelfActivity then treats it as embedded.
     */
    public static void injectStandalone(ShelfActivity instance, Boolean standalone) {
        instance.standalone = standalone;
    }
}

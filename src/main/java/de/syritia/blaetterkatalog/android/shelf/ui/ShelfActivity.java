/*
 * Activity that, on first creation only, asks the factory for a shelf fragment and places it as
 * the whole content view; its three collaborators arrive through AndroidInjection.
 */
package de.syritia.blaetterkatalog.android.shelf.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import de.syritia.blaetterkatalog.android.codebase.app.settings.Settings;
import de.syritia.blaetterkatalog.android.codebase.module.shelf.fragment.ShelfFragmentFactory;

import dagger.android.AndroidInjection;

/**
 * The home screen: the fragment that the injected factory makes for the shelf URL of the settings.
 * Fields are package-private so ShelfActivityMembersInjector can assign them directly.
 */
public class ShelfActivity extends FragmentActivity {

    ShelfFragmentFactory fragmentFactory;

    Settings settings;

    Boolean standalone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the fields are set before anything inside it executes.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // After a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            // Only Boolean.TRUE selects STANDLONE; false or a null flag gives EMBEDDED.
            ShelfFragmentFactory.Mode mode = Boolean.TRUE.equals(standalone)
                    ? ShelfFragmentFactory.Mode.STANDLONE
                    : ShelfFragmentFactory.Mode.EMBEDDED;
            // Without a shelf.url key the factory receives an empty URL prefix.
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragmentFactory.createFragment(mode, settings.getString("shelf.url", "")))
                    .commit();
        }
    }
}

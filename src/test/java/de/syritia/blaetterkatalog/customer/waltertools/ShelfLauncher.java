/*
 * Resolves the package's launch intent to its activity class, drives that activity through its
 * whole Robolectric lifecycle, then prints its class, the fragment in the content container and
 * the URL last loaded into that fragment's web view.
 */
package de.syritia.blaetterkatalog.customer.waltertools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import de.syritia.blaetterkatalog.android.codebase.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app under Robolectric, opens its launcher activity as the home screen
 * would and prints what it shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfLauncher {

    @Test
    public void launch() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent home = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> activityClass =
                Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, resume and makes the activity visible, so a fragment added
        // during onCreate is in place for the lookup below; the cast fails unless the launcher is
        // a FragmentActivity.
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(activityClass, home).setup().get();
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        System.out.println("Activity: " + activity.getClass().getName());
        System.out.println("Fragment: " + fragment.getClass().getName());
        // Robolectric's WebView shadow records the URL passed to loadUrl without fetching
        // anything.
        System.out.println("Web view URL: " + shadowOf((WebView) fragment.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }
}

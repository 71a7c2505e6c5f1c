/*
 * Starts ShelfActivity through the application's real injection graph and checks that the content
 * fragment is a WebViewFragment loading the shelf.url value from settings.properties.
 */
package de.syritia.blaetterkatalog.android.shelf.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import de.syritia.blaetterkatalog.android.codebase.app.R;
import de.syritia.blaetterkatalog.android.codebase.app.commonview.views.WebViewFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShelfActivityTest {

    @Test
    public void showsTheShelfUrlOfTheSettingsInAWebViewFragment() {
        // setup runs onCreate with a null saved state, so the fragment is added.
        ShelfActivity activity = Robolectric.buildActivity(ShelfActivity.class).setup().get();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof WebViewFragment);
        // The expected URL must match shelf.url in the test assets.
        assertEquals("http://localhost:8080/shelf/",
                shadowOf((WebView) fragment.getView().findViewById(R.id.webview)).getLastLoadedUrl());
    }
}

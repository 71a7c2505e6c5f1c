/*
 * Robolectric tests that drive WebViewFragment through its WebViewClient: each test starts from a
 * resumed activity showing the fragment with a URL and a script, then calls the client's callbacks
 * by hand the way the WebView would, and checks the loaded URL, the evaluated JavaScript, the
 * started intents and the lifecycle calls recorded by the shadows.
 */
package de.syritia.blaetterkatalog.android.codebase.app.commonview.views;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.FragmentActivity;

import de.syritia.blaetterkatalog.android.codebase.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewFragmentTest {

    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private ActivityController<FragmentActivity> controller;
    private WebView webView;
    private WebViewClient client;

    @Before
    public void showFragment() {
        // setup takes the activity to resumed, so the fragment added next runs its view lifecycle
        // at once.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        WebViewFragment fragment = WebViewFragment.newInstance("https://example.org/", "window.ready = true;");
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        webView = fragment.getView().findViewById(R.id.webview);
        client = shadowOf(webView).getWebViewClient();
        // Clears anything started during setup so getNextStartedActivity returns only what the
        // link under test started.
        app.clearNextStartedActivities();
    }

    @Test
    public void loadsThePageAndInjectsTheScriptAfterEachLoad() {
        assertEquals("https://example.org/", shadowOf(webView).getLastLoadedUrl());

        // The shadow never finishes pages itself, so the callback is invoked directly.
        client.onPageFinished(webView, "https://example.org/");
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("window.ready = true;"));
    }

    @Test
    public void httpLinksOpenOutsideTheApp() {
        // true means the WebView does not load the link itself; the fragment sends it to another
        // app instead.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://example.org/page"));

        Intent intent = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("https://example.org/page"), intent.getData());
    }

    @Test
    public void mailtoLinksBecomeAnEmailWithRecipientSubjectAndBody() {
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@example.org?subject=Hi&body=There"));

        Intent intent = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertArrayEquals(new String[]{"a@example.org"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hi", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("There", intent.getStringExtra(Intent.EXTRA_TEXT));

        // The parts of the link arrive URL encoded.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@example.org?subject=Price%20list&body=Hello%0AThere"));
        intent = app.getNextStartedActivity();
        assertEquals("Price list", intent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Hello\nThere", intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mailtoWithoutRecipientStartsNothingAndOtherSchemesStayInTheWebView() {
        // Returns true yet starts no activity, so the WebView neither loads nor forwards the link;
        // tel returns false and is left to the WebView.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:?subject=Hi"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "tel:123"));
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void pauseResumeAndDestroyReachTheWebView() {
        ShadowWebView shadow = shadowOf(webView);
        controller.pause();
        assertTrue(shadow.wasOnPauseCalled());
        controller.resume();
        assertTrue(shadow.wasOnResumeCalled());
        // Goes through pause and stop so destroy follows the normal lifecycle order.
        controller.pause().stop().destroy();
        assertTrue(shadow.wasDestroyCalled());
    }
}

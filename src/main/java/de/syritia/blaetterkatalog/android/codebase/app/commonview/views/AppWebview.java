/*
 * WebView subclass that layout XML can inflate, with a helper for inline HTML.
 */
package de.syritia.blaetterkatalog.android.codebase.app.commonview.views;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView that the app's layouts inflate.
 */
public class AppWebview extends WebView {

    public AppWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the given HTML instead of loading a URL.
     */
    public void setContent(String html) {
        // A null base URL leaves links relative to the HTML with nothing to resolve against.
        loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }
}

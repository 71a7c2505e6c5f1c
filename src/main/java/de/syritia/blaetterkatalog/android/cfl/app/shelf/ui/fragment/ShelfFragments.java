/*
 * Static entry point with no instances or state that builds the shelf screen by handing the URL
 * prefix, unchanged, to WebViewFragment as the page to load.
 */
package de.syritia.blaetterkatalog.android.cfl.app.shelf.ui.fragment;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

import de.syritia.blaetterkatalog.android.codebase.app.commonview.views.WebViewFragment;

public final class ShelfFragments {

    private ShelfFragments() {
    }

    /**
     * The shelf page at urlPrefix, in a WebViewFragment with no script to inject.
     */
    public static Fragment newInstance(boolean standalone, String urlPrefix, EventBus eventBus) {
        return WebViewFragment.newInstance(urlPrefix, null);
    }
}

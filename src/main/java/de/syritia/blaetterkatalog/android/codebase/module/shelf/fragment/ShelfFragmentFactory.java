/*
 * Factory handed in through the component; ShelfActivity maps a true standalone flag to STANDLONE
 * and anything else, null included, to EMBEDDED.
 */
package de.syritia.blaetterkatalog.android.codebase.module.shelf.fragment;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment that ShelfActivity shows. Each app supplies its own.
 */
public interface ShelfFragmentFactory {

    Fragment createFragment(Mode viewMode, String urlPrefix);

    enum Mode {
        /** The shelf is the whole app. */
        STANDLONE,
        /** The shelf is one part of a larger app. */
        EMBEDDED
    }
}

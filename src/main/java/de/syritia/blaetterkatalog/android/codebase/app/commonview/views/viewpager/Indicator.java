/*
 * Dot view for one page; construction only sets its background, and the owning indicator row
 * toggles its selected state, which the row's test reads back.
 */
package de.syritia.blaetterkatalog.android.codebase.app.commonview.views.viewpager;

import android.content.Context;
import android.view.View;

import de.syritia.blaetterkatalog.android.codebase.app.R;

/**
 * One page's mark in a ViewPagerIndicator. Its background shows whether it is selected.
 */
public class Indicator extends View {

    public Indicator(Context context) {
        super(context);
        setBackgroundResource(R.drawable.indicator);
    }
}

/*
 * Scales dp by display density and rounds half up: density 1.5 and 3 dp give 4.5, hence 5 px.
 */
package de.syritia.blaetterkatalog.android.codebase.app.common;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    /**
     * Converts density-independent pixels to pixels by the display's density.
     */
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}

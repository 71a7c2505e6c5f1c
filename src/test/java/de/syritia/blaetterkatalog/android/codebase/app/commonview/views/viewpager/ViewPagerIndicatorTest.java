/*
 * Checks that ViewPagerIndicator builds one child per adapter page, selects the child of the
 * pager's current page, and follows later page changes.
 */
package de.syritia.blaetterkatalog.android.codebase.app.commonview.views.viewpager;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerIndicatorTest {

    /**
     * Exactly one of the three children is selected, the one at index.
     */
    private static void assertSelected(ViewPagerIndicator row, int index) {
        assertEquals(3, row.getChildCount());
        for (int i = 0; i < row.getChildCount(); i++) {
            assertEquals(i == index, row.getChildAt(i).isSelected());
        }
    }

    @Test
    public void showsOneIndicatorPerPageAndFollowsThePager() {
        Context context = RuntimeEnvironment.getApplication();
        // Three pages; no page views are created, as the test only needs the count.
        PagerAdapter adapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(adapter);
        // Set before attaching, so the first check shows the row reads the current item when it
        // attaches.
        pager.setCurrentItem(1);
        ViewPagerIndicator row = new ViewPagerIndicator(context, null);
        List<Integer> reported = new ArrayList<>();
        // Collects every page index the row reports.
        row.setOnPagerChangeListener(reported::add);

        row.attachToPager(pager, adapter);
        assertSelected(row, 1);

        pager.setCurrentItem(2);
        assertSelected(row, 2);
        // Only the change after attaching is reported: 2, not the initial 1.
        assertEquals(Arrays.asList(2), reported);
    }
}

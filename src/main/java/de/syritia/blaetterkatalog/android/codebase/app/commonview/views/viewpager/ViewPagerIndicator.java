/*
 * Draws a row of Indicator views, one per adapter page, and marks the pager's current page as
 * selected. attachToPager builds the row from the adapter count and registers one page listener,
 * which replaces any listener from an earlier attach. It then selects the current item. Each later
 * page selection updates the indicators and is passed on to the optional OnPagerChangeListener. In
 * the layout editor's preview, three indicators are shown.
 */
package de.syritia.blaetterkatalog.android.codebase.app.commonview.views.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import de.syritia.blaetterkatalog.android.codebase.app.common.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

	private List<Indicator> indicators;
	OnPagerChangeListener pageChangeListener;
	private ViewPager.OnPageChangeListener pagerListener;

	public ViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);

		initPreview();
	}

	/**
	 * Each indicator gets zero width and weight 1, so they share the row width evenly, with a 3 dp
	 * margin on every side. An existing list is cleared and reused.
	 */
	private void rebuildIndicators(final int indicatorsCount) {
		if (indicators != null) {
			this.removeAllViews();
			this.indicators.clear();
		} else {
			this.indicators = new ArrayList<>();
		}

		for (int i = 0; i < indicatorsCount; i++) {
			LayoutParams lparams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
			lparams.weight = 1.0f;
			final int margin = DensityUtils.dpToPx(getContext(), 3);
			lparams.setMargins(margin, margin, margin, margin);
			lparams.gravity = Gravity.CENTER_VERTICAL;

			final Indicator indicator = new Indicator(getContext());

			this.addView(indicator, lparams);
			this.indicators.add(indicator);
		}
	}

	private void initPreview() {
		// Only in the preview; at runtime the row stays empty until attachToPager.
		if (isInEditMode()) {
			this.rebuildIndicators(3);
		}
	}

	public void attachToPager(final ViewPager viewPager, PagerAdapter adapter) {
		// The count is read once, so later changes to the adapter's size are not reflected until
		// the next attach.
		rebuildIndicators(adapter.getCount());

		// A listener from an earlier attach is replaced, not added to.
		if (pagerListener != null) {
			viewPager.removeOnPageChangeListener(pagerListener);
		}
		viewPager.addOnPageChangeListener(pagerListener = new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				selectIndicator(position);

				if (pageChangeListener != null) {
					pageChangeListener.onPagerSelected(position);
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		// The listener fires only on changes, so the page that is current at attach time is marked
		// here.
		selectIndicator(viewPager.getCurrentItem());
	}

	/**
	 * Needs the list built by rebuildIndicators. An index outside the list leaves every indicator
	 * unselected.
	 */
	void selectIndicator(int index) {
		for (int i = 0; i < this.indicators.size(); i++) {
			this.indicators.get(i).setSelected(i == index);
		}
	}

	public void setOnPagerChangeListener(OnPagerChangeListener listener) {
		this.pageChangeListener = listener;
	}

	public interface OnPagerChangeListener {
		void onPagerSelected(int position);
	}

}

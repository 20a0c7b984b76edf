/*
 * Keeps FantasyDetailFragment's tab highlight in step with swipes: a page selection calls
 * selectTab without the click flag, so onTabClicked does not run.
 */
package app.cricket.ui;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final FantasyDetailFragment fragment;

    public PageChangeListener(FantasyDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scroll state and offsets are not used.
     */
    @Override
    public final void onPageScrollStateChanged(int value) {
    }

    @Override
    public final void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    // Called with the index of the newly shown page
    @Override
    public final void onPageSelected(int index) {
        fragment.selectTab(false, index);
    }
}

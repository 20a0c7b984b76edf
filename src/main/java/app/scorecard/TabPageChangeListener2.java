/*
 * Keeps MatchSummaryScreen's headers in step with swipes. Each page selection calls selectTab with
 * isClick false, so onTabClicked is not run, and scroll callbacks are ignored.
 */
package app.scorecard;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final MatchSummaryScreen owner;

    public TabPageChangeListener2(MatchSummaryScreen activity) {
        this.owner = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        owner.selectTab(false, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

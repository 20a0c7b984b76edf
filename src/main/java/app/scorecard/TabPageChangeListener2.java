package app.scorecard;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final MatchSummaryScreen owner;

    public TabPageChangeListener2(MatchSummaryScreen activity) {
        this.owner = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    /**
     * Forwards the index with isClick false, so this path never calls onTabClicked.
     */
    @Override
    public void onPageSelected(int i) {
        owner.selectTab(false, i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}

package app.scorecard;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener2 implements ViewPager.h_2 {
    public final MatchSummaryScreen owner;

    public TabPageChangeListener2(MatchSummaryScreen activity) {
        this.owner = activity;
    }

    @Override
    public void c(int i, float v) {
    }

    /**
     * Forwards the index with isClick false, so this path never calls onTabClicked.
     */
    @Override
    public void b(int i) {
        owner.selectTab(false, i);
    }

    @Override
    public void a(int i) {
    }
}

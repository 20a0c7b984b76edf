package app.scorecard;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.h_2 {
    public final MatchFragment matchFragment;

    public TabPageChangeListener(MatchFragment matchFragment) {
        this.matchFragment = matchFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.h_2
    public final void a(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.h_2
    public final void c(int i, float f) {
    }

    @Override // androidx.viewpager.widget.ViewPager.h_2
    public final void b(int i) {
        // The page index goes to selectTab with clearStack false, so page changes never run
        // onTabClick, unlike header clicks.
        MatchFragment matchFragment = this.matchFragment;
        int defaultTab = MatchFragment.DEFAULT_TAB;
        matchFragment.selectTab(false, i);
    }
}

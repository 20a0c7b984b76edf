package app.scorecard;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MatchFragment matchFragment;

    public TabPageChangeListener(MatchFragment matchFragment) {
        this.matchFragment = matchFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int i) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int i) {
        // The page index goes to selectTab with isClick false, so page changes never run
        // onTabClicked, unlike header clicks.
        matchFragment.selectTab(false, i);
    }
}

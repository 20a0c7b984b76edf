package app.scorecard;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final MatchFragment matchFragment;

    public TabPageChangeListener(MatchFragment matchFragment) {
        this.matchFragment = matchFragment;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrollStateChanged(int state) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public final void onPageSelected(int position) {
        // The page index goes to selectTab with isClick false, so page changes never run
        // onTabClicked, unlike header clicks.
        matchFragment.selectTab(false, position);
    }
}

package app.cricket.ui;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final FantasyDetailFragment fragment;

    public PageChangeListener(FantasyDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(int value) {
    }

    @Override
    public final void c(int position, float offset) {

    }

    // Called with the index of the newly shown page
    @Override
    public final void b(int index) {
        // Keeps the tab highlight in step with swipes; passing false means only taps are logged.
        fragment.selectTab(false, index);
    }
}

/*
 * Taps on a FantasyDetailFragment tab select its stored index with the click flag set.
 */
package app.cricket.ui;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int index;
    public final FantasyDetailFragment fragment;

    public TabClickListener(FantasyDetailFragment fragment, int index){
        this.fragment=fragment;
        this.index=index;
    }

    @Override
    public final void onClick(View v) {
        fragment.selectTab(true, index);
    }
}

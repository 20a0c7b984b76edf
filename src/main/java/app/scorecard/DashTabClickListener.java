/*
 * Routes a tab header click to selectTab(true, index) on its host fragment. Type 0 casts the host
 * to DashboardFragment and any other type casts it to ScoreFragment, so the fragment passed in
 * must match its type or onClick throws ClassCastException.
 */
package app.scorecard;

import android.view.View;

import app.cricket.ui.ScoreFragment;

public final class DashTabClickListener implements View.OnClickListener {
    public final int type;
    public final ui.BaseFragment fragment;
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                DashboardFragment dashboardFragment = (DashboardFragment) this.fragment;
                dashboardFragment.selectTab(true, this.index);
                return;
            }
            default: {
                ScoreFragment scoreFragment = (ScoreFragment) this.fragment;
                scoreFragment.selectTab(true, this.index);
                return;
            }
        }
    }

    public DashTabClickListener(ui.BaseFragment baseFragment, int index, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.index = index;
    }
}

/*
 * Sends a tab header click to selectTab(true, index) on its fragment. Type 0 casts the fragment to
 * CommentaryFragment and any other type casts it to SeriesCommentaryScreen, so the fragment must
 * match its type or the cast throws ClassCastException.
 */
package app.scorecard;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
    public final int type;
    public final ui.BaseFragment fragment;
    public final int index;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CommentaryFragment commentaryFragment = (CommentaryFragment) this.fragment;
                commentaryFragment.selectTab(true, this.index);
                return;
            }
            default: {
                SeriesCommentaryScreen seriesCommentaryScreen = (SeriesCommentaryScreen) this.fragment;
                seriesCommentaryScreen.selectTab(true, this.index);
                return;
            }
        }
    }

    public TabClickListener(ui.BaseFragment baseFragment, int index, int type) {
        this.type = type;
        this.fragment = baseFragment;
        this.index = index;
    }
}

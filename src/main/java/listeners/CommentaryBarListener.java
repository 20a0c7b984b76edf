package listeners;

import app.scorecard.CommentaryActivity;

import ta.talive.ipl.score.view.IPLbar;

import ui.BaseFragment;

/** Toolbar back for a CommentaryActivity; another fragment type throws ClassCastException. */
public final class CommentaryBarListener implements IPLbar.IplBarListener {
    public final BaseFragment fragment;

    public CommentaryBarListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        ((CommentaryActivity) fragment).goBack();
    }
}

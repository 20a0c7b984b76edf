package app.callbacks;

import app.scorecard.SquadFragment;

import ta.talive.ipl.score.view.IPLbar;

import ui.BaseFragment;

/** Toolbar back for a SquadFragment; another fragment type throws ClassCastException. */
public final class BackListener implements IPLbar.IplBarListener {
    public final BaseFragment fragment;

    public BackListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        ((SquadFragment) fragment).goBack();
    }
}

package app.hosts;

import app.async.RankingsTask;
import app.scorecard.TeamSelectScreen;

import ta.talive.ipl.score.view.IPLbar;

import ui.BaseFragment;

/**
 * Toolbar back for a TeamSelectScreen, and the carrier that brings RankingsTask's results to a
 * ScoreFragment2. Each use casts fragment to the type it serves.
 */
public final class RankingsHost implements IPLbar.IplBarListener, RankingsTask.RankingsListener {
    public final BaseFragment fragment;

    public RankingsHost(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        ((TeamSelectScreen) fragment).goBack();
    }
}

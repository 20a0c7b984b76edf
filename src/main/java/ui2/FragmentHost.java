package ui2;

import app.async.FantasyLoadTask;
import app.async.PlayerDescriptionTask;
import app.async.StatsLoader;
import app.scorecard.ImageScreen;
import app.scorecard.PlayerFragment;

import ta.talive.ipl.score.view.IPLbar;

import ui.BaseFragment;

/**
 * Toolbar back (kind 1 an ImageScreen, kind 2 a scorecard PlayerFragment), and the carrier that
 * brings a task's results to its screen: PlayerDescriptionTask to a SeriesFragment, StatsLoader to
 * a StatFragment, FantasyLoadTask to a FantasyListScreen. Each use casts fragment to the type it
 * serves.
 */
public final class FragmentHost implements IPLbar.IplBarListener, PlayerDescriptionTask.PlayerDescriptionListener, StatsLoader.Callback, FantasyLoadTask.FantasyCallback {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentHost(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    public FragmentHost(BaseFragment fragment) {
        this(fragment, 0);
    }

    @Override
    public void onBack() {
        switch (kind) {
            case 1:
                ((ImageScreen) fragment).goBack();
                break;
            default:
                ((PlayerFragment) fragment).goBack();
                break;
        }
    }
}

package ui2;

import app.async.PlayerDescriptionTask;
import app.scorecard.ImageScreen;
import app.scorecard.PlayerFragment;
import ta.talive.ipl.score.view.IPLbar;
import ui.BaseFragment;

/**
 * Kind 1 is an ImageScreen's toolbar and kind 2 a PlayerFragment's toolbar; both go back. Kind 3
 * hands a SeriesFragment to PlayerDescriptionTask, which reads fragment when the text arrives.
 */
public final class FragmentHost implements IPLbar.IplBarListener, PlayerDescriptionTask.PlayerDescriptionListener {
    public final int kind;
    public final BaseFragment fragment;

    public FragmentHost(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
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

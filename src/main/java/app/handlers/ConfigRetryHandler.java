package app.handlers;

import app.scorecard.FantasyListScreen;
import app.scorecard.StatFragment;

import ta.talive.ipl.score.view.IPLbar;

import ui.BaseFragment;

/**
 * Toolbar back. Kind 3 needs a FantasyListScreen and any other kind a StatFragment; a mismatched
 * fragment throws ClassCastException.
 */
public final class ConfigRetryHandler implements IPLbar.IplBarListener {
    public final int kind;
    public final BaseFragment fragment;

    public ConfigRetryHandler(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onBack() {
        switch (kind) {
            case 3:
                ((FantasyListScreen) fragment).goBack();
                break;
            default:
                ((StatFragment) fragment).goBack();
                break;
        }
    }
}

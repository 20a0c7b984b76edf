package app.callbacks;

import app.async.RemoteConfigLoader;
import app.scorecard.CommentaryFragment;
import app.scorecard.SeriesCommentaryScreen;

import model.ResponseConfig;

import ta.talive.ipl.score.SplashActivity;
import ta.talive.ipl.score.view.IPLbar;

/**
 * Toolbar back for the screen kind names (2 a CommentaryFragment, any other kind a
 * SeriesCommentaryScreen), and the remote config result for a SplashActivity target. A target of
 * another type throws ClassCastException.
 */
public class ResultConsumer implements IPLbar.IplBarListener, RemoteConfigLoader.LoaderCallback {
    public final int kind;
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBack() {
        switch (kind) {
            case 2:
                ((CommentaryFragment) target).goBack();
                break;
            default:
                ((SeriesCommentaryScreen) target).goBack();
                break;
        }
    }

    public void onResult(ResponseConfig responseConfig) {
        ((SplashActivity) target).onConfigLoaded(responseConfig);
    }
}

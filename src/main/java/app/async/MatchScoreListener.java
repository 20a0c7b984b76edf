package app.async;

import app.scorecard.MatchActivity;

/**
 * Holds the MatchActivity that a LiveScoreTask hands its live data and scorecard to.
 */
public final class MatchScoreListener implements LiveScoreTask.LiveScoreListener {
    public final MatchActivity activity;

    public MatchScoreListener(MatchActivity activity) {
        this.activity = activity;
    }
}

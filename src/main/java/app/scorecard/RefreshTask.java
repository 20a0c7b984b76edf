/*
 * Runs on the Timer's background thread and only posts a MatchRefreshRunnable wrapping this task
 * to the UI thread of matchActivity's activity.
 */
package app.scorecard;

import java.util.TimerTask;

public final class RefreshTask extends TimerTask {
    public final MatchActivity matchActivity;

    public RefreshTask(MatchActivity matchActivity) {
        this.matchActivity = matchActivity;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        this.matchActivity.getActivity().runOnUiThread(new MatchRefreshRunnable(this));
    }
}

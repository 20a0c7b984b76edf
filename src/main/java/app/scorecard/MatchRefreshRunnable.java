package app.scorecard;

public final class MatchRefreshRunnable implements Runnable {
    public final RefreshTask task;
    public MatchRefreshRunnable(RefreshTask task) { this.task = task; }

    @Override
    public final void run() {
        // Marked as a refresh, so LiveScoreTask updates the pages in place instead of building
        // the tabs again.
        MatchActivity matchActivity = task.matchActivity;
        matchActivity.isRefreshing = true;
        matchActivity.loadMatchInfo();
    }
}

package app.scorecard;

public final class NativeAdCheckRunnable implements Runnable {
    public final RefreshTimerTask task;
    public NativeAdCheckRunnable(RefreshTimerTask task) { this.task = task; }

    @Override
    public final void run() {
        // Until the native ad has loaded the timer keeps polling. Once it has, the timer stops and
        // the ad is shown once.
        LaunchActivity host = task.host;
        if (host.config.soundEnabled) {
            if (host.refreshTimer != null) {
                host.refreshTimer.cancel();
                host.refreshTimer = null;
            }
            host.showAdOrTimer();
        }
    }
}

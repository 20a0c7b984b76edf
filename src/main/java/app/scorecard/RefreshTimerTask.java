/*
 * Runs on the Timer thread each tick and posts a NativeAdCheckRunnable to the UI thread. If the
 * fragment is detached, getActivity returns null and the resulting exception is printed.
 */
package app.scorecard;

import java.util.TimerTask;

public final class RefreshTimerTask extends TimerTask {
    public final LaunchActivity host;
    public RefreshTimerTask(LaunchActivity host) { this.host = host; }

    @Override
    public final void run() {
        try {
            host.getActivity().runOnUiThread(new NativeAdCheckRunnable(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

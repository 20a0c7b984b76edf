/*
 * Dialog listener that calls retry on the splash activity for any button and leaves it open,
 * unlike the splash listeners that call finish.
 */
package app.listeners;

import android.content.DialogInterface;

import ta.talive.ipl.score.SplashActivity;

public final class SplashRetryClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashRetryClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        splashActivity.retry();
    }
}

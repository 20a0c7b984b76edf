/*
 * Dialog listener that opens the store entry or URL for the app's own package name through the
 * splash config, then finishes the splash activity so it is not left behind.
 */
package app.listeners;

import android.content.DialogInterface;

import ta.talive.ipl.score.SplashActivity;

public final class SplashRateClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashRateClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        splashActivity.config.openStoreOrUrl(splashActivity, splashActivity.getPackageName());
        splashActivity.finish();
    }
}

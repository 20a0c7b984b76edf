/*
 * Dialog listener that keeps a splash activity and a target string fixed at construction; on click
 * it passes the string to the config's openStoreOrUrl and then finishes the splash activity.
 */
package app.listeners;

import android.content.DialogInterface;

import ta.talive.ipl.score.SplashActivity;

public final class SplashLinkClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public final String url;

    public SplashLinkClickListener(SplashActivity splashActivity, String str) {
        this.activity = splashActivity;
        this.url = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SplashActivity splashActivity = this.activity;
        String str = this.url;
        splashActivity.config.openStoreOrUrl(splashActivity, str);
        splashActivity.finish();
    }
}

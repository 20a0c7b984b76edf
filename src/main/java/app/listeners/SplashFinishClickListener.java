/*
 * Dialog listener that finishes the splash activity on any click; its body matches
 * SplashExitClickListener, so the two differ only by class.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import ta.talive.ipl.score.SplashActivity;

public final class SplashFinishClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashFinishClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        activity2.finish();
    }
}

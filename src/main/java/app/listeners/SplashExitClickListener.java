/*
 * Dialog listener that closes the splash activity by calling finish, whatever button index
 * arrives; it behaves exactly like SplashFinishClickListener.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import ta.talive.ipl.score.SplashActivity;

public final class SplashExitClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    public SplashExitClickListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        activity2.finish();
    }
}

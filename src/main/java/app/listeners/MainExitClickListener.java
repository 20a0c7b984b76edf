/*
 * Dialog button listener that closes the main activity by calling finish, whichever button index
 * is reported.
 */
package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;

import ta.talive.ipl.score.MainActivity;

public final class MainExitClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainExitClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        activity2.finish();
    }
}

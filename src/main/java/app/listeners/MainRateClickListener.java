/*
 * Dialog listener that asks the main activity's config to open the store entry or URL for the
 * app's own package name; the activity stays open.
 */
package app.listeners;

import android.content.DialogInterface;

import ta.talive.ipl.score.MainActivity;

public final class MainRateClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainRateClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainActivity mainActivity = this.activity;
        mainActivity.config.openStoreOrUrl(mainActivity, mainActivity.getPackageName());
    }
}

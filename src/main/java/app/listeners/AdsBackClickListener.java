/*
 * Click listener that, when its view is tapped, makes the stored ads activity handle a back press,
 * just as the system back key would.
 */
package app.listeners;

import android.view.View;

import ta.talive.ipl.score.AdsActivity;

public final class AdsBackClickListener implements View.OnClickListener {
    public final AdsActivity activity;

    public AdsBackClickListener(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }

    @Override
    public final void onClick(View view) {
        AdsActivity adsActivity = this.activity;
        adsActivity.onBackPressed();
    }
}

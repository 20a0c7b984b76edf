/*
 * Handles a click on a house interstitial. It opens the target URL of the pendingAds item at the
 * captured index through openStoreOrUrl, then finishes the given activity.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

public final class InterstitialExitClickListener implements View.OnClickListener {
   public final InterstitialAdManager manager;
   public final Activity activity;
   public final int index;

   @Override
   public final void onClick(View view) {
      this.manager.settings.openStoreOrUrl(this.activity, this.manager.settings.pendingAds.get(this.index).targetUrl);
      // Finishing after the URL is handed off closes the ad screen behind whatever openStoreOrUrl
      // opened.
      this.activity.finish();
   }

   public InterstitialExitClickListener(InterstitialAdManager manager, Activity activity, int index) {
      this.manager = manager;
      this.activity = activity;
      this.index = index;
   }
}

/*
 * Runs when a Google interstitial is dismissed. It starts the manager's 40-second cooldown, then
 * requests a fresh ad from the primary unit id, using the context kept by the load callback that
 * delivered the ad.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
   public final InterstitialAdManager.InterstitialLoadCallback loader;

   @Override
   public final void onAdDismissedFullScreenContent() {
      super.onAdDismissedFullScreenContent();
      this.loader.manager.startCooldown();
      InterstitialAdManager.InterstitialLoadCallback callback = this.loader;
      callback.manager.loadInterstitial(callback.context, false);
   }

   public InterstitialDismissCallback(InterstitialAdManager.InterstitialLoadCallback loader) {
      this.loader = loader;
   }
}

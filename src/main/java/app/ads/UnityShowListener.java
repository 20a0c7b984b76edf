/*
 * Handles a Unity interstitial shown by InterstitialAdManager. After completion it reloads the
 * placement and starts the 40-second cooldown; after a failure it only reloads. Click and start
 * events are ignored.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityShowListener implements IUnityAdsShowListener {
   public final InterstitialAdManager manager;

   @Override
   public final void onUnityAdsShowClick(String placementId) {
   }

   @Override
   public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
      // loadUnityAd clears unityLoaded first, so tryShow stops deferring to Unity until the new
      // placement loads.
      this.manager.loadUnityAd();
      this.manager.startCooldown();
   }

   @Override
   public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
      this.manager.loadUnityAd();
   }

   @Override
   public final void onUnityAdsShowStart(String placementId) {
   }

   public UnityShowListener(InterstitialAdManager manager) {
      this.manager = manager;
   }
}

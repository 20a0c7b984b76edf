/*
 * Starts loading the Unity interstitial placement once the Unity Ads SDK reports that
 * initialization completed. A failed initialization does nothing, so unityLoaded stays false.
 */
package app.ads;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitListener implements IUnityAdsInitializationListener {
   @Override
   public final void onInitializationComplete() {
      InterstitialAdManager.getInstance().loadUnityAd();
   }

   @Override
   public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
   }
}

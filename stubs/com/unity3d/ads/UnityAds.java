// Stand-in for Unity Ads' UnityAds (not served by any registry here): initialising succeeds, as
// there is nothing to set up, but no placement ever fills, so loads report NO_FILL and shows
// report NOT_READY. Every answer reaches its listener later on the main thread.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
  private UnityAds() {
  }

  public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
    new Handler(Looper.getMainLooper()).post(listener::onInitializationComplete);
  }

  public static void load(String placementId, IUnityAdsLoadListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill for placement " + placementId));
  }

  public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
  }

  public enum UnityAdsInitializationError {
  }

  public enum UnityAdsLoadError {
    NO_FILL
  }

  public enum UnityAdsShowCompletionState {
  }

  public enum UnityAdsShowError {
    NOT_READY
  }
}

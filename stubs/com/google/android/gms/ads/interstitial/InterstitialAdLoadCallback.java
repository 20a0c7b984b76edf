// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback (an ad service, not rebuilt):
// the outcome of an interstitial load, empty by default.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
  public void onAdLoaded(InterstitialAd ad) {
  }

  public void onAdFailedToLoad(LoadAdError error) {
  }
}

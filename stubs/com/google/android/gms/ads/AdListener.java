// Stand-in for Google Mobile Ads' AdListener (an ad service, not rebuilt): load events of a
// banner or native ad, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdLoaded() {
  }
}

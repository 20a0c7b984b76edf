// Stand-in for Google Mobile Ads' AdListener (not served by any registry here): load events of a
// banner or native ad, empty by default.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError error) {
  }

  public void onAdLoaded() {
  }
}

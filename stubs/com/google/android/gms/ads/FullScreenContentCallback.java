// Stand-in for Google Mobile Ads' FullScreenContentCallback (an ad service, not rebuilt):
// the events of a full-screen ad, all empty by default.
package com.google.android.gms.ads;

public class FullScreenContentCallback {
  public void onAdDismissedFullScreenContent() {
  }

  public void onAdFailedToShowFullScreenContent(AdError error) {
  }

  public void onAdShowedFullScreenContent() {
  }
}

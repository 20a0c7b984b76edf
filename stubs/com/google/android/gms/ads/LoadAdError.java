// Stand-in for Google Mobile Ads' LoadAdError (an ad service, not rebuilt): why a load failed.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  public LoadAdError() {
  }
}

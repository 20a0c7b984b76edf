// Stand-in for Google Mobile Ads' NativeAdOptions (an ad service, not rebuilt): the options
// of a native-ad request; no native ad ever loads, so none are kept.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
  NativeAdOptions() {
  }

  public static final class Builder {
    public Builder setRequestCustomMuteThisAd(boolean request) {
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions();
    }
  }
}

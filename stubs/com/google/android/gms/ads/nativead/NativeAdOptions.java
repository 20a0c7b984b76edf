// Stand-in for Google Mobile Ads' NativeAdOptions (not served by any registry here): the options
// of a native-ad request.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
  private final boolean customMuteThisAdRequested;

  NativeAdOptions(boolean customMuteThisAdRequested) {
    this.customMuteThisAdRequested = customMuteThisAdRequested;
  }

  public static final class Builder {
    private boolean requestCustomMuteThisAd;

    public Builder setRequestCustomMuteThisAd(boolean request) {
      this.requestCustomMuteThisAd = request;
      return this;
    }

    public NativeAdOptions build() {
      return new NativeAdOptions(requestCustomMuteThisAd);
    }
  }
}

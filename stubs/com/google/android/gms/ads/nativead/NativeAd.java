// Stand-in for Google Mobile Ads' NativeAd (an ad service, not rebuilt): the assets a native
// ad offers. The stand-in loader never fills, so no NativeAd is ever handed out.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
  public abstract String getHeadline();

  public abstract String getBody();

  public abstract String getCallToAction();

  public abstract Image getIcon();

  public abstract String getPrice();

  public abstract Double getStarRating();

  public abstract String getAdvertiser();

  public abstract String getStore();

  public abstract static class Image {
    public abstract Drawable getDrawable();
  }

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd nativeAd);
  }
}

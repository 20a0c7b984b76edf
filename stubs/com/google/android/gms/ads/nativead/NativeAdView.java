// Stand-in for Google Mobile Ads' NativeAdView (not served by any registry here): the frame that
// holds a native ad's views; it keeps which view shows which asset, and the ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class NativeAdView extends FrameLayout {
  private MediaView mediaView;
  private View iconView;
  private View headlineView;
  private View starRatingView;
  private View callToActionView;
  private View bodyView;
  private View priceView;
  private View advertiserView;
  private View storeView;
  private NativeAd nativeAd;

  public NativeAdView(Context context) {
    super(context);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMediaView(MediaView view) {
    this.mediaView = view;
  }

  public void setIconView(View view) {
    this.iconView = view;
  }

  public void setHeadlineView(View view) {
    this.headlineView = view;
  }

  public void setStarRatingView(View view) {
    this.starRatingView = view;
  }

  public void setCallToActionView(View view) {
    this.callToActionView = view;
  }

  public void setBodyView(View view) {
    this.bodyView = view;
  }

  public void setPriceView(View view) {
    this.priceView = view;
  }

  public void setAdvertiserView(View view) {
    this.advertiserView = view;
  }

  public void setStoreView(View view) {
    this.storeView = view;
  }

  public void setNativeAd(NativeAd ad) {
    this.nativeAd = ad;
  }
}

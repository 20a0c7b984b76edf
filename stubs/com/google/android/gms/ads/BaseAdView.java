// Stand-in for Google Mobile Ads' BaseAdView (an ad service, not rebuilt): an empty frame
// whose loads never fill; the failure reaches the listener later on the main thread, as a real
// load's answer does, so a listener set after loadAd still hears it.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
  private AdListener adListener;

  BaseAdView(Context context) {
    super(context);
  }

  public void setAdListener(AdListener listener) {
    this.adListener = listener;
  }

  public void loadAd(AdRequest request) {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(new LoadAdError());
      }
    });
  }
}

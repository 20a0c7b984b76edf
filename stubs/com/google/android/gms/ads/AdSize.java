// Stand-in for Google Mobile Ads' AdSize (an ad service, not rebuilt): a banner size; no banner
// ever fills, so nothing reads its width or height and it keeps none.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  public static final AdSize SMART_BANNER = new AdSize();

  private AdSize() {
  }

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize();
  }
}

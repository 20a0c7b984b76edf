// Stand-in for Google Mobile Ads' AdSize (not served by any registry here): a plain width/height pair.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
  public static final AdSize SMART_BANNER = new AdSize(-1, -2);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
    return new AdSize(width, Math.max(50, Math.min(90, width / 8)));
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}

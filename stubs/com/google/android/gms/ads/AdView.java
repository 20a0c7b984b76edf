// Stand-in for Google Mobile Ads' AdView (an ad service, not rebuilt): a banner slot that
// never fills (see BaseAdView), so its unit id and size are not kept.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdView extends BaseAdView {
  public AdView(Context context) {
    super(context);
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdSize(AdSize adSize) {
  }
}

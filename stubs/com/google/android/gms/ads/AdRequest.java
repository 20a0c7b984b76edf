// Stand-in for Google Mobile Ads' AdRequest (not served by any registry here): an empty request.
package com.google.android.gms.ads;

public final class AdRequest {
  /** The code every stand-in load reports: there is no ad network behind the stand-ins. */
  public static final int ERROR_CODE_NO_FILL = 3;

  AdRequest() {
  }

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}

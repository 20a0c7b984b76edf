// Stand-in for Google Mobile Ads' AdError (an ad service, not rebuilt): an ad error, whose
// details no caller reads.
package com.google.android.gms.ads;

public class AdError {
}

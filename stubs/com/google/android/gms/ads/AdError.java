// Stand-in for Google Mobile Ads' AdError (not served by any registry here): an ad error, whose
// details no caller reads.
package com.google.android.gms.ads;

public class AdError {
}

/*
 * Tracks the display state of an OpenAds ad. It sets isShowingAd when the ad appears. On dismissal
 * it drops the used ad, clears the flag and calls loadAd(false) to request a new one. A failure to
 * show changes nothing.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import go.ipl.ads.OpenAds;

public final class OpenAdsDismissCallback extends FullScreenContentCallback {
   public final OpenAds openAds;

   @Override
   public final void onAdDismissedFullScreenContent() {
      OpenAds ads = this.openAds;
      // The used ad and the flag are cleared before loadAd, so the new request starts from a state
      // with no ad showing.
      ads.appOpenAd = null;
      ads.isShowingAd = false;
      ads.loadAd(false);
   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
   }

   @Override
   public final void onAdShowedFullScreenContent() {
      this.openAds.isShowingAd = true;
   }

   public OpenAdsDismissCallback(OpenAds openAds) {
      this.openAds = openAds;
   }
}

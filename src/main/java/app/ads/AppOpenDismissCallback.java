/*
 * Handles full-screen events for the app-open ad. When the user dismisses the ad, control passes
 * to the manager's listener, which opens the main screen. Show and show-failure events are
 * ignored.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.listeners.CallbackHub;

public final class AppOpenDismissCallback extends FullScreenContentCallback {
   public final AppOpenAdManager manager;

   @Override
   public final void onAdDismissedFullScreenContent() {
      AppOpenAdManager.AppOpenAdListener listener = this.manager.listener;
      // With no listener set, dismissal does nothing; a set listener must be a CallbackHub for the
      // cast to succeed.
      if (listener != null) {
         ((CallbackHub)listener).openMainScreen();
      }

   }

   @Override
   public final void onAdFailedToShowFullScreenContent(AdError error) {
   }

   @Override
   public final void onAdShowedFullScreenContent() {
   }

   public AppOpenDismissCallback(AppOpenAdManager manager) {
      this.manager = manager;
   }
}

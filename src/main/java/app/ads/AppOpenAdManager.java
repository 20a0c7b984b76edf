/*
 * Loads one app-open ad through the Google Mobile Ads SDK for a single shared manager, trying the
 * primary unit id from the shared AppConfig2 settings and then its fallback id. A successful load
 * and a final failure both set loaded. So loaded means the attempt has finished, not that an ad
 * exists, and appOpenAd stays null when nothing loaded.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.core.AppConfig2;

public final class AppOpenAdManager {
   public static AppOpenAdManager instance;
   public AppConfig2 settings = AppConfig2.getInstance();
   public AppOpenAd appOpenAd = null;
   public boolean loaded = false;
   public AppOpenAdListener listener;

   /**
    * Lazily creates the shared instance on first call; creation is not synchronized.
    */
   public static AppOpenAdManager getInstance() {
      if (instance == null) {
         instance = new AppOpenAdManager();
      }

      return instance;
   }

   public final void loadAppOpenAd(final Context context, final boolean fallback) {
      AdRequest request = (new AdRequest.Builder()).build();
      AppConfig2 config = this.settings;
      String adUnitId = config.appOpenAdUnitId;
      if (fallback) {
         adUnitId = config.appOpenFallbackAdUnitId;
      }

      // An id of "0" disables the unit.
      if (adUnitId.equals("0")) {
         // Primary id disabled: try once more with the fallback id, which never recurses again.
         if (!fallback) {
            this.loadAppOpenAd(context, true);
         } else {
            // Both ids disabled: the attempt counts as finished with appOpenAd still null.
            this.loaded = true;
         }

      } else {
         AppOpenAd.load(context, adUnitId, request, 1, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
               // A failed primary load retries once with the fallback id; a failed fallback load
               // ends the attempt.
               if (!fallback) {
                  AppOpenAdManager.this.loadAppOpenAd(context, true);
               } else {
                  AppOpenAdManager.this.loaded = true;
               }

            }

            @Override
            public final void onAdLoaded(AppOpenAd ad) {
               AppOpenAdManager.this.appOpenAd = ad;
               AppOpenAdManager.this.loaded = true;
            }
         });
      }
   }

   public interface AppOpenAdListener {
   }
}

/*
 * Shows interstitials from three sources in turn: a loaded Google InterstitialAd, a downloaded
 * house ad opened in AdsActivity, then a Unity ad. Shared fields coordinate them.
 * InterstitialLoadCallback sets interstitialAd, the Unity load listener sets unityLoaded, and
 * startCooldown clears canShow for 40 seconds after an ad closes or a house ad opens. maybeShow is
 * the gated entry, while showInterstitial ignores canShow and starts a Google load when none is
 * ready.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import app.core.AppConfig2;
import model.AdItem;
import ta.talive.ipl.score.AdsActivity;

public final class InterstitialAdManager {
   public static InterstitialAdManager instance;
   public AppConfig2 settings = AppConfig2.getInstance();
   /**
    * Kept so that a new cooldown can cancel the one still running.
    */
   public CountDownTimer cooldownTimer = null;
   /**
    * False while a cooldown runs; only maybeShow reads it.
    */
   public boolean canShow = true;
   /**
    * Set once a load attempt finishes, whether with an ad or after the fallback failed.
    */
   public boolean interstitialLoaded = false;
   public InterstitialAd interstitialAd = null;
   public boolean unityLoaded = false;

   public static InterstitialAdManager getInstance() {
      if (instance == null) {
         instance = new InterstitialAdManager();
      }

      return instance;
   }

   public final void showInterstitial(Activity activity) {
      boolean shown;
      AppConfig2 config;
      shown = false;
      try {
         InterstitialAd ad = this.interstitialAd;
         if (ad != null) {
            // The shown ad stays in interstitialAd; InterstitialDismissCallback starts a reload
            // when it is dismissed.
            ad.show(activity);
            shown = true;
         } else {
            // No Google ad is ready: a load is started for the next call, and this call falls
            // through to the house and Unity sources.
            this.loadInterstitial(activity, false);
         }
      } catch (Exception e) {
         // If showing throws, shown stays false, so the fallback sources below still run.
         try {
            this.loadInterstitial(activity, false);
            e.printStackTrace();
         } catch (Exception e2) {
            e2.printStackTrace();
            return;
         }
      }
      try {
      // Fall back to a house ad, then to a Unity ad.
      if (!shown && !this.tryShow(activity)) {
         try {
            if (this.unityLoaded) {
               config = this.settings;
               // The Unity ad is shown only when testMode is set in the settings; otherwise
               // nothing is shown on this path.
               if (config.testMode) {
                  IUnityAdsShowListener listener = new UnityShowListener(this);
                  UnityAds.show(activity, "Interstitial_Android", listener);
               }
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public final void loadInterstitial(Context context, boolean fallback) {
      try {
         AppConfig2 config = this.settings;
         String adUnitId = config.interstitialAdUnitId;
         if (fallback) {
            adUnitId = config.interstitialFallbackAdUnitId;
         }

         // An id of "0" disables the unit.
         if (adUnitId.equals("0")) {
            if (!fallback) {
               // Primary id disabled: retry once with the fallback id; if that is disabled too,
               // the attempt just counts as finished.
               this.loadInterstitial(context, true);
            } else {
               this.interstitialLoaded = true;
            }

         } else {
            // The fallback flag is passed as the callback's retry flag, so a failed primary load
            // retries once with the fallback id.
            InterstitialAd.load(context, adUnitId, (new AdRequest.Builder()).build(), new InterstitialLoadCallback(this, context, fallback));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void loadUnityAd() {
      // Cleared before the request so that an earlier success does not count for this load.
      this.unityLoaded = false;

      try {
         IUnityAdsLoadListener listener = new IUnityAdsLoadListener() {
            @Override
            public final void onUnityAdsAdLoaded(String placementId) {
               InterstitialAdManager.this.unityLoaded = true;
            }

            @Override
            public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
               InterstitialAdManager.this.unityLoaded = false;
            }
         };
         UnityAds.load("Interstitial_Android", listener);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void maybeShow(Activity activity) {
      if (this.canShow) {
         boolean showNow;
         // nextInt(2) yields 0 or 1, so about half of the calls made outside a cooldown show an
         // interstitial.
         if ((new Random()).nextInt(2) == 1) {
            showNow = true;
         } else {
            showNow = false;
         }

         if (showNow) {
            this.showInterstitial(activity);
         }
      }

   }

   // Opens the downloaded house ad, if any; returns whether it was shown.
   public final boolean tryShow(Context context) {
      // nextInt(3) yields 0, 1 or 2; a roll of 2 tries the house ad even when a Unity ad is
      // loaded.
      int roll = (new Random()).nextInt(3);
      boolean shown = false;
      // Two times in three a loaded Unity ad is left to be shown instead.
      if (roll <= 1 && this.unityLoaded) {
         return false;
      }

      ArrayList<AdItem> ads = this.settings.pendingAds;
      if (ads != null && ads.size() > 0) {
         try {
            // The ad is picked by pendingAdCount and opens only if its downloaded file exists. Any
            // exception, such as an out-of-range index, leaves shown false.
            File file = new File(this.settings.pendingAds.get(this.settings.pendingAdCount).filePath);
            if (file.exists()) {
               Intent intent = new Intent(context, AdsActivity.class);
               context.startActivity(intent);
               shown = true;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         if (shown) {
            try {
               // The cooldown starts here because the house ad is an activity with no dismiss
               // callback of its own.
               this.startCooldown();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      return shown;
   }

   // Blocks further interstitials for 40 seconds.
   public final void startCooldown() {
      try {
         CountDownTimer timer = this.cooldownTimer;
         if (timer != null) {
            timer.cancel();
            this.cooldownTimer = null;
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      this.canShow = false;
      // Runs 40000 ms; the 1000 ms tick interval has no effect since onTick is empty.
      this.cooldownTimer = (new CountDownTimer(40000L, 1000L) {
         @Override
         public final void onFinish() {
            InterstitialAdManager.this.canShow = true;
         }

         @Override
         public final void onTick(long millisUntilFinished) {
         }
      }).start();
   }

   static final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
      final InterstitialAdManager manager;
      final Context context;
      /**
       * True when this callback belongs to the fallback-id attempt, so a failure ends the chain.
       */
      final boolean retry;

      public InterstitialLoadCallback(InterstitialAdManager manager, Context context, boolean retry) {
         this.manager = manager;
         this.context = context;
         this.retry = retry;
      }

      @Override
      public final void onAdFailedToLoad(LoadAdError error) {
         super.onAdFailedToLoad(error);
         if (!this.retry) {
            this.manager.loadInterstitial(this.context, true);
         } else {
            this.manager.interstitialLoaded = true;
         }

      }

      @Override
      public final void onAdLoaded(InterstitialAd ad) {
         super.onAdLoaded(ad);
         this.manager.interstitialAd = ad;
         this.manager.interstitialLoaded = true;
         // The dismiss callback gets this loader so it can reach the manager and the original
         // context to reload.
         ad.setFullScreenContentCallback(new InterstitialDismissCallback(this));
      }
   }
}

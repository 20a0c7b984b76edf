/*
 * Renders a native ad into a FrameLayout. If a Google NativeAd is held, it inflates the
 * ads_fantasy layout, scales the text, and registers each asset view with the NativeAdView. It
 * fills the views from the ad and hides those whose asset is missing. Otherwise a house image from
 * the shared rewardQueue is shown, rotating by rewardCount. Every show ends by requesting the next
 * native ad; the loader hands results to a CallbackHub built with this manager, and the fallback
 * unit id is tried when the primary is disabled or fails.
 */
package app.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.BaseNativeAdBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.core.AppConfig2;
import app.image.ImageLoader;
import app.listeners.CallbackHub;
import ta.talive.ipl.score.R;

public final class NativeAdManager {
   public static NativeAdManager instance;
   /**
    * Not assigned in this class; while it is null, showNativeAd shows a house image instead.
    */
   public NativeAd nativeAd;
   public AppConfig2 settings = AppConfig2.getInstance();

   // Shows the next house image in rotation.
   public final void showImageAd(Context context, ImageView view) {
      AppConfig2 config = this.settings;
      // Advances and wraps like the banner rotation, e.g. with one image, 0 becomes 1 and then 0,
      // so the same image is always used. With an empty queue the method returns after the reset.
      ++config.rewardCount;
      config = this.settings;
      if (config.rewardCount >= config.rewardQueue.size()) {
         config = this.settings;
         config.rewardCount = 0;
      }

      if (this.settings.rewardQueue.size() <= 0) {
         return;
      }

      int position = this.settings.rewardCount;
      String path = this.settings.rewardQueue.get(position).filePath;
      ImageLoader.getInstance().loadImage(context, path, view);
      view.setOnClickListener(new NativeImageClickListener(this, context, position));
   }

   public final void showNativeAd(Context context, FrameLayout container) {
      try {
         // Clears the container so only the new ad root or image remains.
         container.removeAllViews();
         NativeAd ad = this.nativeAd;
         if (ad != null) {
            BaseNativeAdBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_fantasy, null, false);
            this.settings.scaleTextSize(binding.adLabelView, 14);
            this.settings.scaleTextSize(binding.titleView, 32);
            this.settings.scaleTextSize(binding.advertiserView, 25);
            this.settings.scaleTextSize(binding.priceView, 25);
            this.settings.scaleTextSize(binding.storeView, 25);
            this.settings.scaleTextSize(binding.bodyView, 22);
            this.settings.scaleTextSize(binding.actionButton, 30);
            FrameLayout.LayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2, Gravity.RIGHT);
            // The right margin keeps a 40:720 ratio to the design width, e.g. 1080 gives 60
            // pixels.
            labelParams.rightMargin = this.settings.designWidth * 40 / 720;
            binding.adLabelView.setLayoutParams(labelParams);
            container.addView(binding.getRoot());
            // Each asset view is registered with the NativeAdView before setNativeAd is called at
            // the end, so the SDK knows which views belong to the ad.
            binding.nativeAdView.setMediaView(binding.mediaView);
            binding.nativeAdView.setIconView(binding.iconView);
            binding.nativeAdView.setHeadlineView(binding.titleView);
            binding.nativeAdView.setStarRatingView(binding.ratingBar);
            binding.nativeAdView.setCallToActionView(binding.actionButton);
            binding.nativeAdView.setBodyView(binding.bodyView);
            binding.nativeAdView.setPriceView(binding.priceView);
            binding.nativeAdView.setAdvertiserView(binding.advertiserView);
            binding.nativeAdView.setStoreView(binding.storeView);
            binding.titleView.setText(ad.getHeadline());
            binding.bodyView.setText(ad.getBody());
            binding.actionButton.setText(ad.getCallToAction());
            // Optional assets are hidden when null; a failure to set the icon drawable is only
            // printed, so the other assets still render.
            if (ad.getIcon() == null) {
               binding.iconView.setVisibility(View.GONE);
            } else {
               binding.iconView.setVisibility(View.VISIBLE);

               try {
                  binding.iconView.setImageDrawable(ad.getIcon().getDrawable());
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

            if (ad.getPrice() == null) {
               binding.priceView.setVisibility(View.GONE);
            } else {
               binding.priceView.setVisibility(View.VISIBLE);
               binding.priceView.setText(ad.getPrice());
            }

            if (ad.getStarRating() == null) {
               binding.ratingBar.setVisibility(View.GONE);
            } else {
               binding.ratingBar.setRating(ad.getStarRating().floatValue());
               binding.ratingBar.setVisibility(View.VISIBLE);
            }

            if (ad.getAdvertiser() == null) {
               binding.advertiserView.setVisibility(View.GONE);
            } else {
               TextView advertiserView = binding.advertiserView;
               StringBuilder advertiserText = new StringBuilder();
               advertiserText.append(ad.getAdvertiser());
               advertiserView.setText(advertiserText.toString());
               binding.advertiserView.setVisibility(View.VISIBLE);
            }

            if (ad.getStore() == null) {
               binding.storeView.setVisibility(View.GONE);
            } else {
               TextView storeView = binding.storeView;
               StringBuilder storeText = new StringBuilder();
               storeText.append(ad.getStore());
               storeView.setText(storeText.toString());
               binding.storeView.setVisibility(View.VISIBLE);
            }

            // Called last, after every asset view is registered and filled.
            binding.nativeAdView.setNativeAd(ad);
         } else {
            try {
               container.removeAllViews();
               ImageView imageView = new ImageView(context);
               // The house image fills the container in both directions.
               imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1, Gravity.CENTER));
               container.addView(imageView);
               this.showImageAd(context, imageView);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } catch (Exception e) {
         // Rendering failures are only printed; the preload after this block still runs.
         e.printStackTrace();
      }

      // Preload the next native ad.
      this.loadNativeAd(context, false);
   }

   public static NativeAdManager getInstance() {
      if (instance == null) {
         instance = new NativeAdManager();
      }

      return instance;
   }

   public final void loadNativeAd(final Context context, final boolean fallback) {
      AppConfig2 config = this.settings;
      String adUnitId = config.nativeAdUnitId;
      if (fallback) {
         adUnitId = config.nativeFallbackAdUnitId;
      }

      // An id of "0" disables the unit.
      if (adUnitId.equals("0")) {
         // Both ids disabled: nothing loads, and no flag records the end of the attempt.
         if (!fallback) {
            this.loadNativeAd(context, true);
         }

      } else {
         AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
         // CallbackHub receives the loaded NativeAd.
         builder.forNativeAd(new CallbackHub(this));
         // Asks the SDK for custom mute-this-ad support on the loaded ad.
         builder.withNativeAdOptions((new NativeAdOptions.Builder()).setRequestCustomMuteThisAd(true).build());
         builder.withAdListener(new AdListener() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
               // A failed primary load retries once with the fallback id; a failed fallback load
               // ends silently.
               if (!fallback) {
                  NativeAdManager.this.loadNativeAd(context, true);
               }

            }

            @Override
            public final void onAdLoaded() {
               super.onAdLoaded();
            }
         }).build().loadAd((new AdRequest.Builder()).build());
      }
   }
}

/*
 * Fills a FrameLayout with a Google AdView banner, using the primary unit id and then the fallback
 * id. When both are disabled or fail, it shows a house image banner taken from the shared
 * settings' interstitialQueue. The adaptive banner size is computed once and cached in
 * AppConfig2.adSize for later calls. The house image rotates through the queue via
 * interstitialCount, and each image gets a click listener holding its queue index.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import app.core.AppConfig2;
import app.image.ImageLoader;

public final class BannerAdManager {
   public static BannerAdManager instance;
   public AppConfig2 settings = AppConfig2.getInstance();

   // Shows the next house banner image in rotation.
   public final void showImageBanner(Context context, ImageView view) {
      AppConfig2 config = this.settings;
      // The index advances before the bounds check and wraps to 0 at the queue size, e.g. count 2
      // with 3 items becomes 3, then 0. With an empty queue the count resets to 0 and the method
      // returns below.
      ++config.interstitialCount;
      if (config.interstitialCount >= config.interstitialQueue.size()) {
         config = this.settings;
         config.interstitialCount = 0;
      }

      if (this.settings.interstitialQueue.size() <= 0) {
         return;
      }

      config = this.settings;
      // Height keeps a 120:720 ratio to the design width, e.g. a design width of 1080 gives 1080 *
      // 120 / 720 = 180 pixels.
      int height = config.designWidth * 120 / 720;
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(config.designWidth, height, Gravity.CENTER);
      view.setLayoutParams(params);
      int position = this.settings.interstitialCount;
      String path = this.settings.interstitialQueue.get(position).filePath;
      ImageLoader.getInstance().loadImage(context, path, view);
      // The listener keeps the index chosen now, so a click opens this image's target even after
      // the rotation has moved on.
      view.setOnClickListener(new BannerImageClickListener(this, context, position));
   }

   public final void loadBanner(final Activity activity, final FrameLayout container, final boolean fallback) {
        AppConfig2 config = this.settings;
        String adUnitId = config.bannerAdUnitId;
        // Computed only while no size is cached. A failure leaves it null, so the next call tries
        // again and this banner falls back to SMART_BANNER.
        if (config.adSize == null) {
            AdSize adaptiveSize;
            try {
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                display.getMetrics(metrics);
                // The adaptive size API takes a width in dp: pixels divided by density, e.g. 1080
                // px at density 3.0 gives 360 dp.
                adaptiveSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) ((float) metrics.widthPixels / metrics.density));
            } catch (Exception e) {
                e.printStackTrace();
                adaptiveSize = null;
            }
            config.adSize = adaptiveSize;
        }

        if (fallback) {
            adUnitId = this.settings.bannerFallbackAdUnitId;
        }

        // An id of "0" disables the unit: try the fallback id, then the house banner.
        if (adUnitId.equals("0")) {
            // Primary id disabled: retry once with the fallback id. A disabled fallback id goes to
            // the house image instead of recursing.
            if (!fallback) {
                this.loadBanner(activity, container, true);
            } else {
                try {
                    container.removeAllViews();
                    ImageView imageView = new ImageView(activity);
                    container.addView(imageView);
                    this.showImageBanner(activity, imageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            // Clears any earlier banner or house image so the container holds a single banner.
            container.removeAllViews();

            BaseAdView adView = new AdView(activity);
            ((AdView) adView).setAdUnitId(adUnitId);
            AdSize size = this.settings.adSize;
            if (size != null) {
                ((AdView) adView).setAdSize(size);
            } else {
                ((AdView) adView).setAdSize(AdSize.SMART_BANNER);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            container.addView(adView, params);
            AdRequest request = (new AdRequest.Builder()).build();
            adView.loadAd(request);
            adView.setAdListener(
              new AdListener() {
                 @Override
                 public final void onAdFailedToLoad(LoadAdError error) {
                    // A failed primary load retries once with the fallback id; a failed fallback
                    // load replaces the AdView with the house image.
                    if (!fallback) {
                       BannerAdManager.this.loadBanner(activity, container, true);
                    } else {
                       BannerAdManager manager = BannerAdManager.this;
                       ViewGroup group = container;

                       try {
                          group.removeAllViews();
                          ImageView imageView = new ImageView(activity);
                          group.addView(imageView);
                          manager.showImageBanner(activity, imageView);
                       } catch (Exception e) {
                          e.printStackTrace();
                       }
                    }
                 }
              }
           );
        }
    }
}

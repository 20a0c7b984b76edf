/*
 * Handles a click on a house image banner. It opens the target URL of the interstitialQueue item
 * at the index captured when the image was shown, through the shared settings' openStoreOrUrl.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class BannerImageClickListener implements View.OnClickListener {
   public final BannerAdManager manager;
   public final Context context;
   public final int index;

   public BannerImageClickListener(BannerAdManager manager, Context context, int index) {
      this.manager = manager;
      this.context = context;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      // The stored index is looked up in the queue as it stands at click time.
      this.manager.settings.openStoreOrUrl(this.context, this.manager.settings.interstitialQueue.get(this.index).targetUrl);
   }
}

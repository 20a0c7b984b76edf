/*
 * Handles a click on a house native image. It opens the target URL of the rewardQueue item at the
 * index captured when the image was shown, through openStoreOrUrl.
 */
package app.ads;

import android.content.Context;
import android.view.View;

public final class NativeImageClickListener implements View.OnClickListener {
   public final NativeAdManager manager;
   public final Context context;
   public final int index;

   public NativeImageClickListener(NativeAdManager manager, Context context, int index) {
      this.manager = manager;
      this.context = context;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      this.manager.settings.openStoreOrUrl(this.context, this.manager.settings.rewardQueue.get(this.index).targetUrl);
   }
}

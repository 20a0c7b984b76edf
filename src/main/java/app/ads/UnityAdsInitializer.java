/*
 * Creating an instance sets Unity Ads privacy metadata and then initializes the Unity Ads SDK with
 * UnityAdsInitListener. Any exception is printed and ignored.
 */
package app.ads;

import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import app.core.AppConfig2;

public final class UnityAdsInitializer {
   public AppConfig2 settings = AppConfig2.getInstance();

   public UnityAdsInitializer(Context context) {
      try {
         MetaData privacyData = new MetaData(context);
         privacyData.set("privacy.mode", "mixed");
         // Both metadata sets are committed before initialize is called.
         privacyData.commit();
         MetaData userData = new MetaData(context);
         userData.set("user.nonbehavioral", false);
         userData.commit();
         IUnityAdsInitializationListener listener = new UnityAdsInitListener();
         UnityAds.initialize(context, "YOUR_UNITY_GAME_ID", listener);
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}

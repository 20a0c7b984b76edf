package ta.talive.ipl.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.ads.InterstitialAdManager;
import app.core.AppConfig2;
import model.AdItem;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {

  @Test
  public void theHouseInterstitialOpensItsStorePageAndCloses() throws Exception {
    AppConfig2 config = AppConfig2.getInstance();
    AdItem ad = new AdItem("hi1.png", "com.example.quizgame");
    ad.filePath = File.createTempFile("house", ".png").getPath();
    config.pendingAds.clear();
    config.pendingAds.add(ad);
    config.pendingAdCount = 0;
    Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    assertTrue(InterstitialAdManager.getInstance().tryShow(host));
    Intent started = shadowOf(host).getNextStartedActivity();
    AdsActivity ads = Robolectric.buildActivity(AdsActivity.class, started).setup().get();
    ads.binding.imageView.performClick();

    assertEquals("com.example.quizgame", shadowOf(ads).getNextStartedActivity().getData().getQueryParameter("id"));
    assertTrue(ads.isFinishing());
  }
}

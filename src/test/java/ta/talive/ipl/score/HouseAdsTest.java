/*
 * Runs the launcher until it has opened the home screen and saved the three house-ad images of the
 * served config into the ads cache. The tests then check that the interstitial manager starts
 * AdsActivity, and that the native and banner slots show house images. In every case a tap on the
 * image opens a store link, checked through its id query parameter.
 */
package ta.talive.ipl.score;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import app.ads.InterstitialAdManager;
import app.core.AppConfig2;
import app.scorecard.LaunchActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

/** The house ads of the served config ("my"): downloaded by the start, then shown in every ad slot. */
@RunWith(RobolectricTestRunner.class)
public class HouseAdsTest {

  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  /** The served config (another test class may have pointed the fetch elsewhere). */
  @Before
  public void servedConfig() {
    System.setProperty("remoteconfig.url", "https://127.0.0.1:28443/remote-config");
  }

  /** Runs the launcher until it has opened the home screen and the config's three house-ad images are in the ads folder. */
  private static File start() throws InterruptedException {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    File ads = new File(AppConfig2.getInstance().getAdsCacheDir(splash));
    // Up to 400 passes; while the config is awaited the clock moves only 1 ms per pass, so delayed
    // splash work does not run early, and afterwards it moves AD_CHECK_MS so the splash's ad
    // checks can fire.
    for (int i = 0; i < 400 && !(splash.isFinishing() && new File(ads, "hi1.png").exists()
        && new File(ads, "hb1.png").exists() && new File(ads, "hn1.png").exists()); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.waitingForConfig ? 1 : SplashActivity.AD_CHECK_MS));
    }
    // The splash's next started intent must be the one for MainActivity.
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    return ads;
  }

  private static String store(Activity from) {
    // Store links carry the package in the id query parameter of the intent's data URI.
    return shadowOf(from).getNextStartedActivity().getData().getQueryParameter("id");
  }

  @Test
  public void theDownloadedImageIsTheHouseInterstitialAndItsTapOpensTheStore() throws Exception {
    File ads = start();
    // The cached file must match, byte for byte, the image the server holds in its data folder,
    // which the server.data property names.
    assertArrayEquals(Files.readAllBytes(new File(System.getProperty("server.data"), "b/ads/hi1.png").toPath()),
        Files.readAllBytes(new File(ads, "hi1.png").toPath()));
    Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

    InterstitialAdManager.getInstance().showInterstitial(screen);
    Intent started = shadowOf(screen).getNextStartedActivity();
    assertEquals(AdsActivity.class.getName(), started.getComponent().getClassName());
    AdsActivity interstitial = Robolectric.buildActivity(AdsActivity.class, started).setup().get();
    // The tap opens the store link and also finishes the interstitial.
    interstitial.binding.imageView.performClick();
    assertEquals("com.example.quizgame", store(interstitial));
    assertTrue(interstitial.isFinishing());
  }

  @Test
  public void theBannerAndNativeSlotsFallBackToHouseImagesThatOpenTheStore() throws Exception {
    start();
    AppConfig2 config = AppConfig2.getInstance();
    // eventCodeLimit makes a bare MainActivity open the home screen, whose native slot is
    // listAd.adFrame.
    config.eventCodeBase = config.eventCodeLimit;
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    FrameLayout nativeSlot = ((LaunchActivity) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).binding.listAd.adFrame;
    nativeSlot.getChildAt(0).performClick();
    assertEquals("com.example.quizgame", store(home));

    // eventCodeSave with NAME and PATH extras opens the image screen; idling lets its banner slot
    // fill before the click.
    config.eventCodeBase = config.eventCodeSave;
    Intent image = new Intent().putExtra("NAME", "HH vs DF").putExtra("PATH", "https://127.0.0.1:28443/img/prediction.jpg");
    MainActivity screen = Robolectric.buildActivity(MainActivity.class, image).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    screen.binding.bannerFrame.getChildAt(0).performClick();
    assertEquals("com.example.quizgame", store(screen));
  }
}

/*
 * Checks the home screen that MainActivity shows on the home code: the four buttons and where they
 * lead, the native ad polling that stops when home is destroyed, and the house banners other
 * screens show in turn. The tests share AppConfig2 through getInstance and set eventCodeBase
 * before each build to pick the screen. Started intents are read from the Robolectric shadow and,
 * for in-app screens, built into a new MainActivity to check the fragment it shows.
 */
package app.scorecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.core.AppConfig2;
import model.AdItem;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.LocalServer;
import ta.talive.ipl.score.MainActivity;
import ta.talive.ipl.score.R;

/** The home screen (MainActivity on the home code), its buttons, its native slot and the banners elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
  /**
   * The same AppConfig2 instance the app reads, so fields set here choose what MainActivity shows.
   */
  private final AppConfig2 config = AppConfig2.getInstance();

  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  private static MainActivity open(Intent intent) {
    return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  private static Fragment screen(MainActivity main) {
    return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
  }

  private MainActivity home() {
    // The limit code is the one that lands MainActivity on the home screen.
    config.eventCodeBase = config.eventCodeLimit;
    return open(null);
  }

  @Test
  public void theFourButtonsOpenTheirScreensAndIntents() {
    MainActivity main = home();
    LaunchActivity launch = (LaunchActivity) screen(main);

    launch.binding.selectMatch.performClick();
    // Each button starts an intent, and building that intent into MainActivity shows which screen
    // it leads to.
    assertTrue(screen(open(shadowOf(main).getNextStartedActivity())) instanceof DashboardFragment);
    launch.binding.prediction.performClick();
    assertTrue(screen(open(shadowOf(main).getNextStartedActivity())) instanceof MatchListScreen);
    launch.binding.share.performClick();
    Intent chooser = shadowOf(main).getNextStartedActivity();
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    // Share wraps an ACTION_SEND in a chooser, and the shared text ends with this app's details
    // link built from its package name.
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
    launch.binding.rate.performClick();
    // Rate opens a URI whose id query parameter is this app's package name.
    assertEquals(main.getPackageName(), shadowOf(main).getNextStartedActivity().getData().getQueryParameter("id"));
  }

  @Test
  public void theNativeAdPollingStopsWhenHomeCloses() {
    // No native ad has loaded yet, so home polls for one.
    config.soundEnabled = false;
    try {
      config.eventCodeBase = config.eventCodeLimit;
      ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
      LaunchActivity launch = (LaunchActivity) screen(home.get());
      // A non-null refreshTimer shows the polling has started.
      assertNotNull(launch.refreshTimer);

      home.pause().stop().destroy();

      // Destroying home must clear the timer.
      assertNull(launch.refreshTimer);
    } finally {
      // Restored in finally so later tests run with sound enabled even if an assert fails.
      config.soundEnabled = true;
    }
  }

  @Test
  public void otherScreensShowTheHouseBannersInTurn() {
    // Both queues are emptied so the two banners added here are the only ones shown.
    config.pendingAds.clear();
    config.interstitialQueue.clear();
    // The two banners share one image and differ only in the package they open, so only the opened
    // id can tell them apart.
    config.interstitialQueue.add(new AdItem("hb1.png", "com.example.one"));
    config.interstitialQueue.add(new AdItem("hb1.png", "com.example.two"));
    String[] opened = new String[2];
    for (int i = 0; i < 2; i++) {
      // The cancel code is set on every pass, so each build opens a screen that shows a banner.
      config.eventCodeBase = config.eventCodeCancel;
      MainActivity main = open(null);
      // Idling lets the banner be placed in ads_view before the tap.
      shadowOf(Looper.getMainLooper()).idle();
      ((FrameLayout) main.findViewById(R.id.ads_view)).getChildAt(0).performClick();
      opened[i] = shadowOf(main).getNextStartedActivity().getData().getQueryParameter("id");
    }
    // The two screens opened different packages, so the second showed the next banner in the
    // queue.
    assertNotEquals(opened[0], opened[1]);
  }
}

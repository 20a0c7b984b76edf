/*
 * Drives SplashActivity against the local server along three paths. A normal start opens
 * MainActivity with the config applied, the house ads saved and the item list fetched. A config
 * with a higher version shows the update dialog. A failed fetch shows a retry dialog once the
 * timeout passes, and Retry starts the fetch again. run pumps the main looper until an activity
 * starts or a dialog appears, and the config URL is reset before each test because some tests
 * point it elsewhere.
 */
package ta.talive.ipl.score;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import app.core.AppConfig2;
import app.scorecard.LaunchActivity;
import app.store.AppStore;
import model.AdItem;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.LocalServer;

/** The launcher against the local server: config, dialogs, then the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
  private static final String CONFIG = "https://127.0.0.1:28443/remote-config";

  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  @Before
  public void restoreConfigUrl() {
    System.setProperty("remoteconfig.url", CONFIG);
  }

  /** Runs the splash's main-thread work until it starts an activity or shows a dialog. */
  private static Intent run(SplashActivity splash) throws InterruptedException {
    // Up to 200 passes: while the config is awaited, a real sleep and a plain idle let the fetch
    // finish; afterwards each pass advances AD_CHECK_MS so the splash's delayed checks fire. It
    // returns the started intent, or null when only a dialog appeared or nothing happened.
    for (int i = 0; i < 200; i++) {
      if (splash.waitingForConfig) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      } else {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.AD_CHECK_MS));
      }
      Intent started = shadowOf(splash).getNextStartedActivity();
      if (started != null || ShadowAlertDialog.getLatestAlertDialog() != null) {
        return started;
      }
    }
    return null;
  }

  @Test
  public void startOpensTheHomeScreenWithTheConfigApplied() throws Exception {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    Intent started = run(splash);

    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(splash.isFinishing());
    assertEquals("CTL", AppConfig2.getInstance().featuredCompetitionTitle);
    MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
    assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof LaunchActivity);
    // The house ads of the config's "my" list land in the ads folder; the item list is fetched.
    AdItem houseNative = AppConfig2.getInstance().rewardQueue.get(0);
    // The ad file and the item list arrive in the background, so the test polls for both for up to
    // about 2 s before asserting.
    for (int i = 0; i < 100 && (AppStore.getInstance().itemEntries.isEmpty() || !new File(houseNative.filePath).isFile()); i++) {
      Thread.sleep(20);
    }
    assertTrue(new File(houseNative.filePath).isFile());
    assertEquals("com.example.quizgame", houseNative.targetUrl);
    assertFalse(AppStore.getInstance().itemEntries.isEmpty());
  }

  @Test
  public void aNewerVersionShowsTheUpdateDialog() throws Exception {
    File served = new File(System.getProperty("server.data"), "remote-config.json");
    File newer = File.createTempFile("remote-config", ".json");
    newer.deleteOnExit();
    // A copy of the served config that differs only in its "v" field, read from a file URI rather
    // than over HTTPS.
    Files.writeString(newer.toPath(), Files.readString(served.toPath()).replace("\"v\": \"1.0\"", "\"v\": \"2.0\""));
    System.setProperty("remoteconfig.url", newer.toURI().toString());

    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    run(splash);

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("UPDATE", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // UPDATE opens the store page for the app's own package and finishes the splash.
    assertEquals(splash.getPackageName(), shadowOf(splash).getNextStartedActivity().getData().getQueryParameter("id"));
    assertTrue(splash.isFinishing());
  }

  @Test
  public void aFailedFetchShowsTheRetryDialogAndRetryFetchesAgain() throws Exception {
    System.setProperty("remoteconfig.url", CONFIG + "-missing");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // The failed fetch calls nothing back: the splash waits, and its timeout shows the retry dialog.
    assertNull(run(splash));
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
    // Advancing the clock by CONFIG_TIMEOUT_MS makes the splash's timeout fire and show the retry
    // dialog.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.CONFIG_TIMEOUT_MS));

    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("RETRY", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    System.setProperty("remoteconfig.url", CONFIG);
    // Resetting the shadow clears the old dialog; otherwise run would see it at once and return
    // null before the new fetch finished.
    ShadowAlertDialog.reset();
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    assertEquals(MainActivity.class.getName(), run(splash).getComponent().getClassName());
  }
}

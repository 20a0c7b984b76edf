/*
 * Runs RemoteConfigLoader under Robolectric against a local HTTPS server. A good config must reach
 * the callback and fill the shared config singletons. A config with a value that cannot be split
 * into its parts must leave the callback uncalled, and so must a fetch of a path the server does
 * not have.
 */
package app.async;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.callbacks.ResultConsumer;
import app.core.AppConfig;
import app.core.AppConfig2;
import app.core.GameState;
import app.store.AppStore;
import model.ResponseConfig;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

/** RemoteConfigLoader against the local server's config (stubs/server/data/remote-config.json). */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigLoaderTest {
  private static final String BASE = "https://127.0.0.1:28443";

  @BeforeClass
  public static void startServer() throws Exception {
    LocalServer.startFromSettings();
  }

  /** Starts the loader on the config at url; the callback's result, or null when it was not called. */
  private static ResponseConfig load(String url) throws Exception {
    // The config address goes through this system property, which each call sets before it starts
    // the loader.
    System.setProperty("remoteconfig.url", url);
    ResponseConfig[] result = new ResponseConfig[1];
    // onResult is overridden so the result lands in the one-slot array that the polling loop below
    // reads.
    new RemoteConfigLoader(ApplicationProvider.getApplicationContext(), new ResultConsumer(null, 0) {
      @Override
      public void onResult(ResponseConfig config) {
        result[0] = config;
      }
    });
    // Polls at most 80 times with 25 ms sleeps, about 2 s in all, and idles the main looper each
    // time so a result posted there is delivered. A null after the loop means the callback never
    // ran.
    for (int i = 0; i < 80 && result[0] == null; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return result[0];
  }

  @Test
  public void fillsTheConfigClassesFromTheServer() throws Exception {
    ResponseConfig config = load(BASE + "/remote-config");

    assertEquals(200, config.statusCode);
    // The house-ad list is handed through as raw JSON, so its first entry's p field is read
    // directly.
    assertEquals("com.example.quizgame", config.myTeams.getJSONObject(0).getString("p"));
    assertEquals("banner-1", AppConfig2.getInstance().bannerAdUnitId);
    assertEquals(2, AppConfig2.getInstance().logLevel);
    assertEquals(5001, AppConfig2.getInstance().featuredCompetitionId);
    assertEquals(BASE + "/b/", AppConfig2.getInstance().backendUrl);
    // One fetch sets values across four separate singletons: AppConfig2, GameState, AppStore and
    // AppConfig. Each expected URL begins with the local server's base.
    assertEquals(BASE + "/fantasy/matches", GameState.getInstance().teamId);
    assertEquals(BASE + "/prediction/categories", AppStore.getInstance().categoryUrl);
    assertEquals(BASE + "/matches/id/live", AppConfig.getInstance().liveUrl);
    assertEquals(BASE + "/img/player.png?p=id", AppConfig.getInstance().iconUrl);
  }

  @Test
  public void aBadConValueOrAFailedFetchLeavesTheCallbackUncalled() throws Exception {
    File served = new File(System.getProperty("server.data"), "remote-config.json");
    File broken = File.createTempFile("remote-config", ".json");
    broken.deleteOnExit();
    // Copies the served config, changing the first gab value to x]y, which has only two
    // ]-separated parts where a config value has three.
    Files.writeString(broken.toPath(), Files.readString(served.toPath()).replaceFirst("\"gab\": \"[^\"]*\"", "\"gab\": \"x]y\""));

    // A file URI also works as the address, so the edited copy is read without the server. The
    // second call asks the server for a path it does not serve.
    assertNull(load(broken.toURI().toString()));
    assertNull(load(BASE + "/no-such-config"));
  }
}

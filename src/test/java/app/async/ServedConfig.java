package app.async;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.callbacks.ResultConsumer;

import java.util.function.BooleanSupplier;

import model.ResponseConfig;

/** Test helper: waits on the main looper, and loads the local server's config the way the app does. */
public final class ServedConfig {
  private ServedConfig() {
  }

  /** Idles the main looper until done holds, for at most about 5 s. */
  public static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** Fetches the config at remoteconfig.url through RemoteConfigLoader and waits for its result. */
  public static void load() throws InterruptedException {
    boolean[] loaded = new boolean[1];
    new RemoteConfigLoader(ApplicationProvider.getApplicationContext(), new ResultConsumer(null, 0) {
      @Override
      public void onResult(ResponseConfig config) {
        loaded[0] = true;
      }
    });
    waitFor(() -> loaded[0]);
  }
}

// Stand-in for Firebase Remote Config (its backend is Google's, out of reach here): the members the
// app calls. A fetch reads the config template {"entries": {"<parameter>": <value>, ...}} from the
// local server at the URL in the system property "remoteconfig.url"; activating makes the fetched
// values the ones getString returns (an object value as its JSON text). A fetch that fails (no
// answer, a status other than 2xx, no "entries") ends its task unsuccessful and keeps the active
// values. Within the minimum fetch interval after a successful fetch from the same URL, the values
// fetched last are used again.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class FirebaseRemoteConfig {
  private static FirebaseRemoteConfig instance;

  private final Executor executor = Executors.newSingleThreadExecutor();
  private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
  private JSONObject fetched;
  private String fetchedFrom;
  private long fetchedAt;
  private JSONObject active = new JSONObject();

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) {
      instance = new FirebaseRemoteConfig();
    }
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings configSettings) {
    return Tasks.call(executor, () -> {
      settings = configSettings;
      return null;
    });
  }

  public Task<Boolean> fetchAndActivate() {
    return Tasks.call(executor, () -> {
      fetch();
      boolean changed = !fetched.toString().equals(active.toString());
      active = fetched;
      return changed;
    });
  }

  private void fetch() throws Exception {
    String url = System.getProperty("remoteconfig.url");
    long now = System.currentTimeMillis();
    if (fetched != null && url.equals(fetchedFrom)
        && now - fetchedAt < settings.minimumFetchIntervalInSeconds * 1000) {
      return;
    }
    URLConnection connection = URI.create(url).toURL().openConnection();
    byte[] body;
    try (InputStream in = connection.getInputStream()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      body = out.toByteArray();
    }
    fetched = new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("entries");
    fetchedFrom = url;
    fetchedAt = now;
  }

  public String getString(String key) {
    Object value = active.opt(key);
    return value == null ? "" : value.toString();
  }
}

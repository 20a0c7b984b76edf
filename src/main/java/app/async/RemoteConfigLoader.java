/*
 * Starts a Firebase Remote Config fetch-and-activate from its constructor and registers a
 * RemoteConfigFetchListener for the result. That listener writes into the AppConfig2 instance held
 * in settings and reports through callback, which it casts to ResultConsumer, so the callback
 * passed in must be one.
 */
package app.async;

import android.content.Context;

import app.core.AppConfig2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

public final class RemoteConfigLoader {
    public Context context;
    public LoaderCallback callback;
    /**
     * Holds the shared AppConfig2 singleton, the same object from which ItemListTask reads the
     * email and cricket URL once the listener has filled them.
     */
    public AppConfig2 settings = AppConfig2.getInstance();


    public RemoteConfigLoader(Context context, LoaderCallback callback) {
        this.context = context;
        this.callback = callback;

        // Set a 5 second minimum fetch interval, then fetch and activate the remote config
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder config = new FirebaseRemoteConfigSettings.Builder();
        config.setMinimumFetchIntervalInSeconds(5L);
        FirebaseRemoteConfigSettings configSettings = config.build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigFetchListener(this, remoteConfig));
    }

    public interface LoaderCallback {
    }
}

package app.async;

import android.content.Context;

import app.core.AppConfig2;

import java.util.HashMap;

/**
 * Starts a remote config fetch when constructed. The outcome reaches callback through
 * RemoteConfigFetchListener.
 */
public final class RemoteConfigLoader {
    public Context context;
    public LoaderCallback callback;
    /**
     * Bound to the AppConfig2 singleton, so values written by the listener are visible app-wide.
     */
    public AppConfig2 settings = AppConfig2.getInstance();


    public RemoteConfigLoader(Context context, LoaderCallback callback) {
        this.context = context;
        this.callback = callback;

        // Set a 5 second minimum fetch interval, then fetch and activate the remote config
        c8.c_2 remoteConfig = p6.e_2.c().b(c8.k_2.class).c();
        c8.h_2.a_2 config = new c8.h_2.a_2();
        config.a = 5L;
        c8.h_2 configSettings = new c8.h_2(config);
        n5.l_2.c(remoteConfig.b, new c8.b_2(remoteConfig, configSettings));
        com.google.firebase.remoteconfig.internal.b_2 fetchManager = remoteConfig.e;
        long fetchInterval = fetchManager.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.b_2.i);
        // The headers are copied so that the header added next does not change fetchManager.h.
        HashMap hashMap = new HashMap(fetchManager.h);
        hashMap.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        fetchManager.e.b().i(fetchManager.c, new d8.h_2(fetchManager, fetchInterval, hashMap)).q(x6.q.INSTANCE, u3.n_2.q).q(remoteConfig.b, new t3.m_2(remoteConfig, 2)).b(new RemoteConfigFetchListener(this, remoteConfig)).d();
    }

    public interface LoaderCallback {
    }
}

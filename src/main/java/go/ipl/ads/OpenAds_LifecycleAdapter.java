/*
 * Routes lifecycle events to OpenAds: only ON_START is handled, and when a call logger is given it
 * runs onStart at most once per dispatch.
 */
package go.ipl.ads;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenAds_LifecycleAdapter implements GeneratedAdapter {
  public final OpenAds owner;

  public OpenAds_LifecycleAdapter(OpenAds owner) {
    this.owner = owner;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // OpenAds has no handler for every event, so the catch-all pass does nothing.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (hasLogger) {
        // Record the call and skip it if onStart was already dispatched.
        boolean alreadyCalled = !logger.approveCall("onStart", 1);
        if (alreadyCalled) {
          return;
        }
      }
      owner.onStart();
    }
  }
}

// Stand-in for the OneSignal SDK (not served on Maven Central): only the notification-opened
// handler type that app.core.OneSignalListener implements; nothing calls a member of it.
package com.onesignal;

public final class OneSignal {

    public interface OSNotificationOpenedHandler {
    }
}

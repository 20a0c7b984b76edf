// Stand-in for the OneSignal SDK: only the notification-opened handler type that
// app.core.OneSignalListener implements; nothing calls a member of it. The served SDK's handler
// declares notificationOpened, which that empty listener does not implement.
package com.onesignal;

public final class OneSignal {

    public interface OSNotificationOpenedHandler {
    }
}

package app.core;

import com.onesignal.OneSignal;

/**
 * Declares no methods, so it compiles only while OSNotificationOpenedHandler has no abstract ones.
 */
public final class OneSignalListener implements OneSignal.OSNotificationOpenedHandler {
}

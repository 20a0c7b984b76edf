package app.core;

import com.onesignal.j3_2;

/**
 * Declares no methods, so it compiles only while j3_2.s_2 has no abstract ones.
 */
public final class OneSignalListener implements j3_2.s_2 {
}

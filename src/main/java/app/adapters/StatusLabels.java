/*
 * Static helpers: one sets a TextView's color from a resource, and two map small integer codes to
 * fixed label strings.
 */
package app.adapters;

import android.content.Context;
import android.widget.TextView;

public final class StatusLabels {

    /* ---------------------------------------------------------
     * UI HELPERS
     * --------------------------------------------------------- */

    public static void applyTextColor(Context ctx, int colorRes, TextView tv) {
        // Looks the color up through Resources using the single-argument getColor, which takes no
        // theme.
        tv.setTextColor(ctx.getResources().getColor(colorRes));
    }

    public static String adSourceName(int v) {
        switch (v) {
            case 1: return "webview";
            case 2: return "browser";
            case 3: return "replacement";
            // Values outside 1 to 3 throw a NullPointerException, because throw null throws one.
            default: throw null;
        }
    }

    public static String resultStatusName(int v) {
        if (v == 1) return "OK";
        if (v == 2) return "TRANSIENT_ERROR";
        if (v == 3) return "FATAL_ERROR";
        if (v == 4) return "INVALID_PAYLOAD";
        // Any unknown code returns the four-letter text "null", not a null reference.
        return "null";
    }

}

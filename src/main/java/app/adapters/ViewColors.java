package app.adapters;

import android.content.Context;
import android.widget.TextView;

/** Colours a text view from a colour resource. */
public final class ViewColors {

    public static void applyTextColor(Context context, int colorRes, TextView view) {
        view.setTextColor(context.getColor(colorRes));
    }
}

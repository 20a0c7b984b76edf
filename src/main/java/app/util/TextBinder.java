package app.util;

import android.widget.TextView;

/** Appends the last part of a text to its builder and shows the whole text in a view. */
public final class TextBinder {

    public static void bind(StringBuilder builder, String last, TextView view) {
        builder.append(last);
        view.setText(builder.toString());
    }
}

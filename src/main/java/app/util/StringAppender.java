package app.util;

/** Joins strings. */
public final class StringAppender {

    public static String concat(String first, String second) {
        return first + second;
    }

    /** Appends the number and then the text to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }
}

package app.util;

/** Starts the StringBuilders that texts are built with. */
public final class Strings {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder toText(String start) {
        return new StringBuilder(start);
    }

    /** Appends first and then second to the builder and returns the whole text. */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}

package app.util;

/** Starts the StringBuilders that texts are built with. */
public final class Strings {

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }
}

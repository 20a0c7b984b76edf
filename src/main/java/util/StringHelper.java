package util;

/**
 * String building shared by generated code: a message followed by a value.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}

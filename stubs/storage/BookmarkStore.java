// Stand-in for the two types of Google's datatransport event store that the copied cursor-grouping
// code in app.listeners.CallbackHub names (the served transport-runtime keeps them package-private):
// the one-method function it implements and the key/value metadata pair it collects into sets.
package storage;

import java.util.Objects;

public final class BookmarkStore {

    /** A function from one value to another. */
    public interface BookmarkCallback {
        Object apply(Object input);
    }

    /** A key and value pair; two pairs with the same key and value are equal. */
    public static final class Bookmark {
        public final String key;
        public final String value;

        public Bookmark(String key, String value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Bookmark)) return false;
            Bookmark that = (Bookmark) other;
            return Objects.equals(key, that.key) && Objects.equals(value, that.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(key, value);
        }
    }
}

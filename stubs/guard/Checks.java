// Stand-in for Cloud Firestore's Preconditions (not served) under a renamed package.
package guard;

public final class Checks {
    private Checks() {
    }

    public static <T> T notNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static void checkState(boolean expression, String message) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}

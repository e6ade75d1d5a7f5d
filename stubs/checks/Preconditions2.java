// Stand-in for Firebase Firestore's assertion helper, renamed (not rebuilt): checkState fails with the
// formatted message.
package checks;

public final class Preconditions2 {
    private Preconditions2() {
    }

    public static void checkState(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, args));
        }
    }
}

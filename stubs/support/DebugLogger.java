// Stand-in for Cloud Firestore's Logger (not served) under a renamed package.
package support;

public final class DebugLogger {
    public enum Level { DEBUG, WARN, NONE }

    public static volatile Level level = Level.WARN;

    private DebugLogger() {
    }
}

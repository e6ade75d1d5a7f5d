// Stand-in for Cloud Firestore's Logger (not served) under a renamed package: writes to the Android log
// at or above the set level.
package support;

import android.util.Log;

public final class DebugLogger {
    public enum Level { DEBUG, WARN, NONE }

    public static volatile Level level = Level.WARN;

    private DebugLogger() {
    }

    public static boolean isDebugEnabled() {
        return level.ordinal() <= Level.DEBUG.ordinal();
    }

    public static boolean isEnabled() {
        return isDebugEnabled();
    }

    public static void debug(String tag, String format, Object... args) {
        if (isDebugEnabled()) {
            Log.d("Firestore", tag + ": " + String.format(format, args));
        }
    }

    public static void warn(String tag, String format, Object... args) {
        if (level.ordinal() <= Level.WARN.ordinal()) {
            Log.w("Firestore", tag + ": " + String.format(format, args));
        }
    }
}

package common;

import android.util.Log;

/**
 * The SDK's log: every call takes a tag and a message and goes to the Android log at the level
 * its name says (several names per level, as the SDK's files call them).
 */
public final class AppLogger {
    private AppLogger() {}

    private static void print(int level, String tag, Object msg) {
        Log.println(level, tag == null ? "IvySdk" : tag, String.valueOf(msg));
    }

    public static void debug(String tag, Object msg) { print(Log.DEBUG, tag, msg); }
    public static void d(String tag, Object msg) { print(Log.DEBUG, tag, msg); }
    public static void log(String tag, Object msg) { print(Log.DEBUG, tag, msg); }

    public static void info(String tag, Object msg) { print(Log.INFO, tag, msg); }
    public static void i(String tag, Object msg) { print(Log.INFO, tag, msg); }
    public static void logInfo(String tag, Object msg) { print(Log.INFO, tag, msg); }

    public static void warn(String tag, Object msg) { print(Log.WARN, tag, msg); }
    public static void warning(String tag, Object msg) { print(Log.WARN, tag, msg); }
    public static void w(String tag, Object msg) { print(Log.WARN, tag, msg); }
    public static void logWarn(String tag, Object msg) { print(Log.WARN, tag, msg); }
    public static void logWarning(String prefix, Object value, String tag) { print(Log.WARN, tag, prefix + value); }

    public static void error(String tag, Object msg) { print(Log.ERROR, tag, msg); }
    public static void e(String tag, Object msg) { print(Log.ERROR, tag, msg); }
    public static void logError(String tag, Object msg) { print(Log.ERROR, tag, msg); }
}

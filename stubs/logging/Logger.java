// Stand-in for the log helpers of several ad SDKs, renamed to one name (not rebuilt): they write to logcat.
package logging;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void log(Object value, String tag, String format) {
        Log.d(tag, String.format(format, value));
    }
}

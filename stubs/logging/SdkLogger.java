// Stand-in for a renamed ad SDK logger (not rebuilt): writes formatted lines to the Android log.
package logging;

import android.util.Log;

public final class SdkLogger {
    public static final SdkLogger instance = new SdkLogger();

    public static void debug(String format, Object... args) {
        instance.log(Log.DEBUG, "SdkLogger", format, args);
    }

    public void log(int level, String tag, String format, Object... args) {
        Log.println(level, tag, String.format(format, args));
    }
}

// Stand-in for Google's datatransport runtime (event upload of Firebase/GMS libraries; obfuscated in the
// callers' build): only what glue reaches; a_2 = its log (a = debug with one argument, b = error, c = tag).
package h3;

import android.util.Log;

public final class a_2 {
    private a_2() {}

    public static String c(String tag) {
        return "TRuntime." + tag;
    }

    public static void a(Object arg, String tag, String format) {
        String t = c(tag);
        if (Log.isLoggable(t, Log.DEBUG)) Log.d(t, String.format(format, arg));
    }

    public static void b(String tag, String message, Throwable error) {
        Log.e(c(tag), message, error);
    }
}

// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated logger the glue calls: writes to the Android log.
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public class q0 {
    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    public static void b(String tag, String message) {
        Log.e(tag, message);
    }

    public static void b(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

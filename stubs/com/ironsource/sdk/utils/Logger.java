// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): a logger that writes to the Android log.
package com.ironsource.sdk.utils;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}

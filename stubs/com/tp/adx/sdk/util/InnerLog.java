// Stand-in for the TradPlus SDK (ad network, not rebuilt): writes to the Android log.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    public static void d(String message) {
        Log.d("InnerSDK", message);
    }
}

// Stand-in for the TradPlus SDK (ad network, not rebuilt): writes to the Android log.
package com.tradplus.ads.common.util;

import android.util.Log;

public class CustomLogUtils {
    public void log(TradPlusLog tag, String message) {
        Log.i("TradPlus", tag + ": " + message);
    }

    public enum TradPlusLog {
    }
}

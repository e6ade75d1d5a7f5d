// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): a logger that writes to the Android log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public class IronLog {
    public void verbose(String message) {
        Log.v("IronSource", message);
    }
}

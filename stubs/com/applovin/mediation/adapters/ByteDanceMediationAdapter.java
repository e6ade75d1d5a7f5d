// Stand-in for the AppLovin SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.applovin.mediation.adapters;

public class ByteDanceMediationAdapter {

    /** Writes an adapter log line. */
    public void log(String message) {
        android.util.Log.d(getClass().getSimpleName(), message);
    }
}

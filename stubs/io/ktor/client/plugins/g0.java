// Stand-in for an obfuscated ktor client internal (not rebuilt; the glue names it): the client logger.
package io.ktor.client.plugins;

import android.util.Log;

public final class g0 {
    public static final g0 a = new g0();

    private g0() {
    }

    /** Logs a trace message. */
    public void h(String message) {
        Log.d("io.ktor.client", message);
    }
}

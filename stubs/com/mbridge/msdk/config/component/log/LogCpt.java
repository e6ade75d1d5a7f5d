// Stand-in for the Mintegral SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.mbridge.msdk.config.component.log;

import com.mbridge.msdk.tracker.e;

public class LogCpt {
    public static boolean h(e event) {
        return false;
    }
}

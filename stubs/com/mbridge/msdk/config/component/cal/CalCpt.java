// Stand-in for the Mintegral SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.mbridge.msdk.config.component.cal;

import com.mbridge.msdk.config.manager.callback.c;
import java.util.HashMap;

public class CalCpt {
    public static void h(c callback, HashMap caps) {
    }
}

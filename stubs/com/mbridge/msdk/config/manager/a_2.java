// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.manager;

import java.util.HashMap;

public class a_2 {
    public static void h(com.mbridge.msdk.config.manager.callback.a_2 callback, HashMap values) {
    }
}

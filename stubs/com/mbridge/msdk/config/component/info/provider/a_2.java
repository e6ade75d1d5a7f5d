// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.info.provider;

import java.util.Map;

public class a_2 {
    public static void a(a_2 provider, Map map) {
    }
}

// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public static void e(com.amazon.aps.ads.util.ApsMraidHandler a0) {}
}

// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class DTBMetricsProcessor {
    public static void b(com.amazon.device.ads.DTBMetricsProcessor a0) {}
}

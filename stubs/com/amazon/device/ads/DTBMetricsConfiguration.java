// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class DTBMetricsConfiguration {
    public static Object a(com.amazon.device.ads.DTBMetricsConfiguration a0) { return null; }
}

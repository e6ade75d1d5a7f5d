// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class DTBAdMRAIDController {
    public static void a(com.amazon.device.ads.DTBAdMRAIDController a0) {}
    public static void b(com.amazon.device.ads.DTBAdMRAIDController a0, String a1) {}
    public static void c(com.amazon.device.ads.DTBAdMRAIDController a0) {}
}

// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public static void h(com.amazon.device.ads.DTBAdMRAIDBannerController a0, java.util.Map a1) {}
    public static void i(com.amazon.device.ads.DTBAdMRAIDBannerController a0) {}
    public static void j(com.amazon.device.ads.DTBAdMRAIDBannerController a0) {}
    public static void k(com.amazon.device.ads.DTBAdMRAIDBannerController a0) {}
    public static void m(com.amazon.device.ads.DTBAdMRAIDBannerController a0) {}
    public static void n(com.amazon.device.ads.DTBAdMRAIDBannerController a0) {}
    public static void p(com.amazon.device.ads.DTBAdMRAIDBannerController a0) {}
    public static void r(com.amazon.device.ads.DTBAdMRAIDBannerController a0) {}
    public static void u(com.amazon.device.ads.DTBAdMRAIDBannerController a0, android.view.View a1) {}
}

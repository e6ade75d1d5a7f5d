// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class DTBAdMRAIDInterstitialController {
    public static void f(com.amazon.device.ads.DTBAdMRAIDInterstitialController a0) {}
    public static void g(com.amazon.device.ads.DTBAdMRAIDInterstitialController a0) {}
    public static void h(com.amazon.device.ads.DTBAdMRAIDInterstitialController a0) {}
    public static void i(com.amazon.device.ads.DTBAdMRAIDInterstitialController a0) {}
    public static void k(com.amazon.device.ads.DTBAdMRAIDInterstitialController a0) {}
    public static void l(com.amazon.device.ads.DTBAdMRAIDInterstitialController a0) {}
}

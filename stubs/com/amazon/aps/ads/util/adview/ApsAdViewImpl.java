// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.ads.util.adview;

public class ApsAdViewImpl {
    public static void f(com.amazon.aps.ads.util.adview.ApsAdViewImpl a0, String a1) {}
}

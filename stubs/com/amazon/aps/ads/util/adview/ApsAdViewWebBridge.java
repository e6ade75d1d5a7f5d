// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.ads.util.adview;

public class ApsAdViewWebBridge {
    public static void a(com.amazon.aps.ads.util.adview.ApsAdViewWebBridge a0, String a1) {}
}

// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.device.ads;

public class DtbOmSdkSessionManager {
    public static void a(com.amazon.device.ads.DtbOmSdkSessionManager a0) {}
    public static void b(com.amazon.device.ads.DtbOmSdkSessionManager a0) {}
    public static void c(com.amazon.device.ads.DtbOmSdkSessionManager a0, android.view.View a1, Object a2) {}
    public static void g(com.amazon.device.ads.DtbOmSdkSessionManager a0) {}
}

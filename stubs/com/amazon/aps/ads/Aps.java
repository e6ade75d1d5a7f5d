// Stand-in for the Amazon APS/DTB SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package com.amazon.aps.ads;

public class Aps {
    public static void a(com.amazon.aps.ads.listeners.ApsInitializationListener a0, com.amazon.aps.shared.util.ApsResult a1, com.amazon.device.ads.AdRegistration a2) {}
    public static void b(com.amazon.aps.ads.model.ApsInitConfig a0, com.amazon.aps.ads.listeners.ApsInitializationListener a1, com.amazon.aps.ads.model.ApsInitializationStatus a2) {}
    public static Object c(Object a0, String a1) { return null; }
}

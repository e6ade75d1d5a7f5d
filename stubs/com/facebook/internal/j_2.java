// Stand-in for Facebook SDK internals (not rebuilt): FeatureManager, renamed j_2. Every feature
// is on unless the app's gatekeepers say otherwise; here none do.
package com.facebook.internal;

public final class j_2 {
    public static final j_2 a = new j_2();

    /** a feature's switch callback */
    public interface a_2 {
        void c(boolean enabled);
    }

    public enum b { Core, AppEvents, CrashShield, ThreadCheck, ModelRequest, IntelligentIntegrity, Instrument }

    private j_2() {
    }

    /** isEnabled */
    public static boolean b(b feature) {
        return true;
    }

    /** checkFeature: tells the callback at once */
    public static void a(b feature, a_2 callback) {
        callback.c(b(feature));
    }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class pz0 {
    public static Object a(yads.dq1 a0, android.util.DisplayMetrics a1, long a2) { return null; }
}

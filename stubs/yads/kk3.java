// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kk3 {
    public static boolean a(yads.kk3 a0, yads.nn3 a1) { return false; }
    public static boolean e(yads.kk3 a0, yads.nn3 a1) { return false; }
}

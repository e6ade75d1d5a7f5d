// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class wl2 {
    public static Object a(yads.wl2 a0) { return null; }
    public static Object b(yads.wl2 a0) { return null; }
    public static Object d(yads.wl2 a0) { return null; }
    public static Object e(yads.wl2 a0) { return null; }
    public static Object f(yads.wl2 a0) { return null; }
    public static Object g(yads.wl2 a0) { return null; }
}

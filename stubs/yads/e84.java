// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class e84 {
    public static Object a(Object a0, Object a1) { return null; }
    public static void c(yads.e84 a0) {}
}

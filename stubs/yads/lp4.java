// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class lp4 {
    public static Object a(yads.lp4 a0, Object a1) { return null; }
    public static void b(yads.lp4 a0, yads.l4_2 a1) {}
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class cz2 {
    public static Object a(yads.cz2 a0, String a1) { return null; }
    public static void a(String a0, Object a1, yads.bm5 a2) {}
}

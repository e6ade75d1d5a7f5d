// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class pl2 {
    public static Object a(yads.pl2 a0) { return null; }
    public static Object a(yads.pl2 a0, yads.w90 a1) { return null; }
    public static Object b(yads.pl2 a0) { return null; }
    public static Object e(yads.pl2 a0) { return null; }
    public static Object h(yads.pl2 a0) { return null; }
    public static Object i(yads.pl2 a0) { return null; }
}

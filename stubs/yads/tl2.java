// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class tl2 {
    public static Object a(yads.tl2 a0, yads.jh5 a1) { return null; }
    public static Object b(yads.tl2 a0) { return null; }
    public static Object c(yads.tl2 a0) { return null; }
    public static Object d(yads.tl2 a0) { return null; }
}

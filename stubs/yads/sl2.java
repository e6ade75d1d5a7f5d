// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class sl2 {
    public static Object a(yads.sl2 a0) { return null; }
    public static Object b(yads.sl2 a0) { return null; }
    public static Object c(yads.sl2 a0) { return null; }
    public static Object d(yads.sl2 a0) { return null; }
    public static Object e(yads.sl2 a0) { return null; }
}

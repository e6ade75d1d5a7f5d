// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class zl2 {
    public static Object a(yads.zl2 a0) { return null; }
    public static Object a(yads.zl2 a0, yads.qv2 a1) { return null; }
    public static Object b(yads.zl2 a0, yads.g62 a1) { return null; }
    public static Object c(yads.zl2 a0, yads.g62 a1) { return null; }
    public static Object d(yads.zl2 a0) { return null; }
    public static Object e(yads.zl2 a0) { return null; }
    public static Object f(yads.zl2 a0) { return null; }
    public static Object g(yads.zl2 a0) { return null; }
    public static Object h(yads.zl2 a0) { return null; }
    public static Object j(yads.zl2 a0) { return null; }
}

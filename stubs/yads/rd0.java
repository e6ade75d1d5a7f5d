// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class rd0 {
    public static Object a() { return null; }
    public static Object a(Object a0) { return null; }
    public static Object a(android.content.Context a0, yads.rd0 a1) { return null; }
    public static Object b() { return null; }
    public static Object c(Object a0) { return null; }
    public static Object d() { return null; }
    public static Object e(yads.rd0 a0) { return null; }
    public static Object h(yads.rd0 a0) { return null; }
    public static Object i() { return null; }
    public static Object j() { return null; }
    public static Object j(yads.rd0 a0) { return null; }
    public static Object k() { return null; }
    public static Object k(yads.rd0 a0) { return null; }
    public static Object l() { return null; }
    public static Object l(yads.rd0 a0) { return null; }
    public static Object n(yads.rd0 a0) { return null; }
    public static Object s(yads.rd0 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class rw1 {
    public static void a(yads.d24 a0) {}
    public static Object a(yads.x14 a0, yads.d24 a1) { return null; }
    public static void b(yads.x14 a0, yads.d24 a1) {}
    public static void b(yads.x14 a0, int a1, yads.d24 a2) {}
    public static Object c(yads.x14 a0, yads.d24 a1) { return null; }
    public static void f(yads.x14 a0, yads.d24 a1) {}
    public static Object h(yads.x14 a0, yads.d24 a1) { return null; }
    public void a(yads.vw1 a0) {}
    public void a(yads.d24 a0, yads.s42 a1) {}
    public void b(Object a0) {}
}

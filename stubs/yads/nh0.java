// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class nh0 {
    public void d() {}
    public nh0(yads.tz a0) {}
    public static Object a(yads.ge_2 a0, Object a1, yads.ie_2 a2) { return null; }
    public static Object b(yads.ge_2 a0, Object a1, yads.ie_2 a2) { return null; }
    public static void b(yads.ge_2 a0, yads.m03 a1, yads.h73 a2, yads.ie_2 a3) {}
    public static Object c(yads.ge_2 a0, Object a1, yads.ie_2 a2) { return null; }
    public static Object d(yads.ge_2 a0, yads.ug0 a1, yads.ie_2 a2) { return null; }
    public void a(yads.rw1 a0, yads.ie_2 a1, Object a2) {}
}

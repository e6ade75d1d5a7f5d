// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class t61 {
    public static Object a(yads.a81 a0, boolean a1) { return null; }
    public static Object a(Object a0, Object a1, Object a2) { return null; }
    public static Object a(yads.a81 a0, Object a1, yads.qy1 a2, Object a3) { return null; }
    public static Object c() { return null; }
}

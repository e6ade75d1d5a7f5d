// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class d71 {
    public static boolean a(Object a0) { return false; }
    public static Object b(Object a0) { return null; }
    public static Object c(Object a0) { return null; }
    public static boolean d(Object a0) { return false; }
    public static boolean e(Object a0) { return false; }
    public static boolean f(long a0) { return false; }
    public static boolean g(Long a0) { return false; }
    public static Object h(Object a0) { return null; }
    public static Object j(Object a0) { return null; }
}

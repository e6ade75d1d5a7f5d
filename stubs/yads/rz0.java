// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class rz0 {
    public static boolean a(java.util.List a0) { return false; }
    public static boolean b(long a0) { return false; }
    public static boolean c(long a0) { return false; }
    public static boolean d(Object a0) { return false; }
    public static Object e(Object a0) { return null; }
    public static Object f(Object a0) { return null; }
    public static Object g(Object a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class i41 {
    public static boolean a(Object a0) { return false; }
    public static boolean b(Long a0) { return false; }
    public static boolean c(long a0) { return false; }
    public static boolean d(Long a0) { return false; }
    public static boolean e(Object a0) { return false; }
    public static Object f(Object a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class w41 {
    public static boolean a(Object a0) { return false; }
    public static Object b(Object a0) { return null; }
    public static boolean c(long a0) { return false; }
    public static Object e(Object a0) { return null; }
}

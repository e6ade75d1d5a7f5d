// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class a21 {
    public static boolean a(Object a0) { return false; }
    public static boolean e(Long a0) { return false; }
    public static boolean f(Long a0) { return false; }
}

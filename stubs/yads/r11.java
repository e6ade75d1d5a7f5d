// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class r11 {
    public static boolean a(Long a0) { return false; }
    public static boolean b(Object a0) { return false; }
    public static boolean c(Object a0) { return false; }
}

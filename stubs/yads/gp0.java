// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class gp0 {
    public static boolean b(Long a0) { return false; }
    public static boolean c(Long a0) { return false; }
    public static boolean d(long a0) { return false; }
}

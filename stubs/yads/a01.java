// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class a01 {
    public static boolean a(long a0) { return false; }
    public static boolean b(long a0) { return false; }
    public static boolean c(long a0) { return false; }
}

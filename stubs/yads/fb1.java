// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class fb1 {
    public static boolean a(double a0) { return false; }
    public static boolean b(double a0) { return false; }
    public static boolean c(double a0) { return false; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class nf1 {
    public static Object a(Object a0) { return null; }
    public static boolean b(Object a0) { return false; }
    public static boolean c(Double a0) { return false; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ck1 {
    public static boolean b(Object a0) { return false; }
    public static boolean c(long a0) { return false; }
}

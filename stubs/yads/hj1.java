// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class hj1 {
    public static boolean a(long a0) { return false; }
    public static boolean b(long a0) { return false; }
}

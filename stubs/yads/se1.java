// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class se1 {
    public static boolean a(java.util.List a0) { return false; }
    public static boolean b(java.util.List a0) { return false; }
}

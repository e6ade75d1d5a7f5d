// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class hx0 {
    public static boolean a(Long a0) { return false; }
}

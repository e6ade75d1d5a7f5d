// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class wl1 {
    public static boolean a(Double a0) { return false; }
}

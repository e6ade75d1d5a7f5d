// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class u10 {
    public static Object a(yads.k10 a0) { return null; }
}

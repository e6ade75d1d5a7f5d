// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class gr5 {
    public static Object c(yads.gr5 a0) { return null; }
}

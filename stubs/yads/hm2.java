// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class hm2 {
    public static Object a(yads.hm2 a0) { return null; }
}

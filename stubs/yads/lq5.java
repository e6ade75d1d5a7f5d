// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class lq5 {
    public static Object b(yads.lq5 a0, String a1) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class gq4 {
    public static Object a(yads.gq4 a0, yads.w94 a1) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class im2 {
    public static Object c(Object a0, yads.g8_2 a1) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class yc2 {
    public static Object b(yads.yc2 a0) { return null; }
    public static Object c(yads.yc2 a0) { return null; }
}

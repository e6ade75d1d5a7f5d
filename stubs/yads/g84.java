// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class g84 {
    public static void a(yads.g84 a0) {}
    public static void a(Object a0, Object a1) {}
    public static void c(yads.g84 a0) {}
}

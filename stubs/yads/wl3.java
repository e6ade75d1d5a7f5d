// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class wl3 {
    public static void a(yads.wl3 a0) {}
    public static void a(yads.wl3 a0, yads.wk3 a1) {}
    public static void b(yads.wl3 a0) {}
    public static void c(yads.wl3 a0) {}
}

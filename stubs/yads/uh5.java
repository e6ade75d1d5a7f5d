// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class uh5 {
    public static void a(yads.uh5 a0) {}
    public static void b(yads.uh5 a0) {}
    public static void c(yads.uh5 a0) {}
    public static void d(yads.uh5 a0) {}
    public static void e(yads.uh5 a0) {}
}

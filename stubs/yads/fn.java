// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class fn {
    public static void a(yads.fn a0, Object a1) {}
    public static void b(yads.fn a0) {}
    public static void d(yads.fn a0) {}
}

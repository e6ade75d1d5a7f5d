// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class xh3 {
    public static void a(yads.xh3 a0, String a1, String a2) {}
    public static void b(yads.xh3 a0, String a1, String a2) {}
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class g6_2 {
    public static void a(yads.g6_2 a0, yads.kr2 a1) {}
    public static void b(yads.g6_2 a0, yads.kr2 a1) {}
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class a93 {
    public static void a(yads.a93 a0, yads.rk5 a1, yads.nk5 a2) {}
}

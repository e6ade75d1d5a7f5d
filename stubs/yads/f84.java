// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class f84 {
    public static Object a(yads.f84 a0, yads.l4_2 a1) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class d84 {
    public static void a(yads.d84 a0, Object a1) {}
}

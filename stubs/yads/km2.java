// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class km2 {
    public static void a(yads.km2 a0, Object a1) {}
}

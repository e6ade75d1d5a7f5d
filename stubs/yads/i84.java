// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class i84 {
    public static void a(Object a0, Object a1) {}
}

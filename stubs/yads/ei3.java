// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ei3 {
    public static void a(yads.di3 a0, Object a1) {}
}

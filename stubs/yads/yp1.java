// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class yp1 {
    public static void a(yads.yp1 a0) {}
}

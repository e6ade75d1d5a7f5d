// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ym3 {
    public static void a(yads.ym3 a0, yads.zm3 a1) {}
}

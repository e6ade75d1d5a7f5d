// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class la0 {
    public static void a(yads.la0 a0, String a1) {}
}

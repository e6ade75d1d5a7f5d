// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class bu2 {
    public static void b(yads.bu2 a0, yads.g8_2 a1) {}
}

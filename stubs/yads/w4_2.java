// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class w4_2 {
    public static void a(yads.w4_2 a0, yads.a5_2 a1) {}
}

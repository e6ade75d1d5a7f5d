// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class dl0 {
    public static int a(Integer a0, Integer a1) { return 0; }
    public static java.util.List a(yads.vk0 a0, Object a1, int a2, yads.a45 a3, Object a4) { return new java.util.ArrayList<>(); }
}

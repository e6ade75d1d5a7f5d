// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class nu1 {
    public static void a(yads.nu1 a0, Exception a1) {}
}

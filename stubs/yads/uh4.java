// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class uh4 {
    public static void a(yads.th4 a0) {}
}

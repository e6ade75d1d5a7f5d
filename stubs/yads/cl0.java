// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class cl0 {
    public static int a(java.util.List a0, java.util.List a1) { return 0; }
    public static int b(yads.cl0 a0, yads.cl0 a1) { return 0; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class om1 {
    public static void a(yads.om1 a0) {}
}

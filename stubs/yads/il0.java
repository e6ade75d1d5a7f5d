// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class il0 {
    public static void a(yads.il0 a0) {}
}

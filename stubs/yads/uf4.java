// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class uf4 {
    public static void a(yads.uf4 a0, android.app.Activity a1) {}
}

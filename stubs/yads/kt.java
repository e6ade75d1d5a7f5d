// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kt {
    public static void a(yads.kt a0, android.graphics.Bitmap a1) {}
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class gh2 {
    public static void a(Object a0, android.graphics.drawable.Drawable a1) {}
}

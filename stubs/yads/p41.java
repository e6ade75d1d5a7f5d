// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class p41 {
    public static Object a(yads.s41 a0, android.graphics.drawable.Drawable a1) { return null; }
}

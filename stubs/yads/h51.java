// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class h51 {
    public static Object a(yads.u51 a0, android.graphics.drawable.Drawable a1) { return null; }
    public static Object a(yads.h51 a0, Object a1, Object a2) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ih2 {
    public static Object a(Object a0) { return null; }
    public static void a(yads.eh2 a0, yads.ih2 a1, android.graphics.Bitmap a2) {}
}

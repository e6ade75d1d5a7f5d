// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class sk1 {
    public static Object a(yads.y91 a0, android.text.Spanned a1) { return null; }
    public static Object a(yads.sk1 a0, yads.y91 a1, Object a2) { return null; }
    public static Object b(yads.sk1 a0, Object a1, Object a2) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class hq0 {
    public static Object a(android.view.View.OnClickListener a0, android.view.View a1) { return null; }
    public static Object b(Object a0, Object a1) { return null; }
    public static Object d(Object a0, Object a1) { return null; }
}

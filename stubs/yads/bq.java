// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class bq {
    public static Object a(android.view.View a0, Object a1) { return null; }
}

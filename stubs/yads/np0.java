// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class np0 {
    public static Object a(yads.np0 a0, android.view.View a1, Object a2) { return null; }
}

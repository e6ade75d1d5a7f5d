// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ma_2 {
    public static Object a(yads.ma_2 a0, android.view.View a1) { return null; }
}

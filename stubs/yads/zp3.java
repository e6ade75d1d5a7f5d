// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class zp3 {
    public static Object a(android.content.Context a0, yads.u54 a1) { return null; }
}

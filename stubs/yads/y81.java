// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class y81 {
    public static Object a() { return null; }
    public static Object a(yads.y81 a0) { return null; }
    public static Object e(yads.y81 a0) { return null; }
}

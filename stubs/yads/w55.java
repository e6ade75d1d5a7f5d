// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class w55 {
    public static Object a(yads.w55 a0, boolean a1) { return null; }
    public static Object b(yads.w55 a0, yads.bn1 a1) { return null; }
}

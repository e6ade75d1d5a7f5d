// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class vl2 {
    public static Object a(yads.vl2 a0) { return null; }
    public static Object b(yads.vl2 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class dm2 {
    public static Object a(yads.dm2 a0) { return null; }
    public static Object a(yads.dm2 a0, Object a1) { return null; }
    public static Object b(yads.dm2 a0) { return null; }
    public static Object e(yads.dm2 a0) { return null; }
}

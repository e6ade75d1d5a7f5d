// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class am1 {
    public static Object a(yads.am1 a0) { return null; }
    public static Object b(yads.am1 a0) { return null; }
    public static Object c(yads.am1 a0) { return null; }
}

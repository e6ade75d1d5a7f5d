// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class xr5 {
    public static Object a(yads.xr5 a0) { return null; }
    public static Object b(yads.xr5 a0) { return null; }
    public static Object c(yads.xr5 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class xo0 {
    public static Object a(yads.xo0 a0) { return null; }
    public static Object a(Object a0, yads.dp0 a1) { return null; }
}

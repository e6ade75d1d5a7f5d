// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class sb1 {
    public static Object a(yads.lc1 a0, boolean a1) { return null; }
    public static Object a(yads.lc1 a0, yads.hy0 a1, yads.dt a2, Object a3) { return null; }
}

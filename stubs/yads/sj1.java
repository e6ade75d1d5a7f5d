// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class sj1 {
    public static Object b(yads.yj1 a0, Object a1) { return null; }
}

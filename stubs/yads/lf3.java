// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class lf3 {
    public static Object b(yads.lf3 a0, Object a1, yads.w94 a2) { return null; }
}

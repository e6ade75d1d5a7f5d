// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ql2 {
    public static Object a(yads.ql2 a0, yads.m54 a1) { return null; }
    public static Object b(yads.ql2 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class fm2 {
    public static Object b(yads.fm2 a0, yads.g62 a1) { return null; }
    public static Object c(yads.fm2 a0) { return null; }
    public static Object d(yads.fm2 a0) { return null; }
    public static Object f(yads.fm2 a0) { return null; }
    public static Object h(yads.fm2 a0) { return null; }
    public static Object j(yads.fm2 a0) { return null; }
}

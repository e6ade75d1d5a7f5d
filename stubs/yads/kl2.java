// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kl2 {
    public static Object a(yads.kl2 a0) { return null; }
    public static Object b(yads.kl2 a0) { return null; }
    public static Object d(yads.kl2 a0) { return null; }
    public static Object e(yads.kl2 a0) { return null; }
    public static Object h(yads.kl2 a0) { return null; }
    public static Object i(yads.kl2 a0) { return null; }
    public static Object j(yads.kl2 a0) { return null; }
}

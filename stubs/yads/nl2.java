// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class nl2 {
    public static Object b(yads.nl2 a0) { return null; }
    public static Object c(yads.nl2 a0) { return null; }
    public static Object d(yads.nl2 a0) { return null; }
    public static Object e(yads.nl2 a0) { return null; }
    public static Object f(yads.nl2 a0) { return null; }
    public static Object g(yads.nl2 a0) { return null; }
    public static Object h(yads.nl2 a0) { return null; }
    public static Object i(yads.nl2 a0) { return null; }
}

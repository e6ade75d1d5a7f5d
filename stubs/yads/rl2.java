// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class rl2 {
    public static Object b(yads.rl2 a0) { return null; }
    public static Object c(yads.rl2 a0) { return null; }
    public static Object d(yads.rl2 a0) { return null; }
    public static Object e(yads.rl2 a0) { return null; }
    public static Object f(yads.rl2 a0) { return null; }
    public static Object g(yads.rl2 a0) { return null; }
    public static Object h(yads.rl2 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ul2 {
    public static Object a(Object a0) { return null; }
    public static Object a(yads.ul2 a0, yads.j60 a1) { return null; }
    public static Object a(yads.ul2 a0, Object a1, Object a2) { return null; }
    public static Object b(Object a0) { return null; }
    public static Object b(yads.ul2 a0, Object a1) { return null; }
    public static Object c(yads.ul2 a0) { return null; }
    public static Object f(yads.ul2 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class po0 {
    public static Object C(yads.po0 a0) { return null; }
    public static Object a() { return null; }
    public static Object a0(yads.po0 a0) { return null; }
    public static Object c() { return null; }
    public static Object d0(yads.po0 a0) { return null; }
    public static Object f() { return null; }
    public static Object f(yads.po0 a0) { return null; }
    public static Object h() { return null; }
    public static Object i(yads.po0 a0) { return null; }
    public static Object k(yads.po0 a0) { return null; }
    public static Object n(yads.po0 a0) { return null; }
    public static Object u(yads.po0 a0) { return null; }
    public static Object w(yads.po0 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class am2 {
    public static Object A(yads.am2 a0) { return null; }
    public static Object B(yads.am2 a0) { return null; }
    public static Object C(yads.am2 a0) { return null; }
    public static Object a() { return null; }
    public static Object b() { return null; }
    public static Object b(yads.am2 a0) { return null; }
    public static Object h(yads.am2 a0) { return null; }
    public static Object o(yads.am2 a0) { return null; }
    public static Object r(yads.am2 a0) { return null; }
    public static Object t(yads.am2 a0) { return null; }
    public static Object x(yads.am2 a0) { return null; }
    public static Object y(yads.am2 a0) { return null; }
    public static Object z(yads.am2 a0) { return null; }
}

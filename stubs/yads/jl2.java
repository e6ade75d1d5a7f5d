// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class jl2 {
    public static Object a(yads.jl2 a0) { return null; }
    public static Object a(yads.jl2 a0, yads.pg_2 a1) { return null; }
    public static Object b(yads.jl2 a0) { return null; }
    public static Object b(yads.jl2 a0, yads.g62 a1) { return null; }
    public static Object c(yads.jl2 a0) { return null; }
    public static Object d(yads.jl2 a0) { return null; }
    public static Object e(yads.jl2 a0) { return null; }
    public static Object f(yads.jl2 a0) { return null; }
    public static Object h(yads.jl2 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class wo2 {
    public static void a(java.util.HashSet a0, yads.kr2 a1) {}
    public static void b(java.util.HashSet a0, yads.kr2 a1) {}
    public static void c(Object a0, yads.kr2 a1) {}
    public static void d(java.util.HashSet a0, yads.kr2 a1) {}
    public static void g(java.util.HashSet a0, yads.kr2 a1) {}
    public static void i(java.util.HashSet a0, yads.kr2 a1) {}
    public static void j(Object a0, yads.kr2 a1) {}
}

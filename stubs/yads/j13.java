// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class j13 {
    public static Object a(java.util.ArrayList a0, yads.h72 a1) { return null; }
    public static Object b(java.util.ArrayList a0, yads.h72 a1) { return null; }
    public static Object c(java.util.ArrayList a0, yads.h72 a1) { return null; }
    public static Object d(java.util.ArrayList a0, yads.h72 a1) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class gm2 {
    public static Object a(yads.gm2 a0) { return null; }
    public static Object b() { return null; }
    public static Object e() { return null; }
    public static Object f() { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class dx0 {
    public static Object a(yads.dx0 a0) { return null; }
    public static Object b(yads.dx0 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class iq5 {
    public static Object a(yads.iq5 a0) { return null; }
    public static Object a(yads.iq5 a0, yads.aq5 a1) { return null; }
    public static Object b(yads.iq5 a0) { return null; }
    public static Object c(yads.iq5 a0) { return null; }
}

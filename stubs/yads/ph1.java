// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ph1 {
    public static Object a(yads.vh1 a0, yads.ph1 a1, long a2) { return null; }
    public static Object b(yads.vh1 a0, yads.ph1 a1, long a2) { return null; }
}

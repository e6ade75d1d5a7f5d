// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class h84 {
    public static Object a(yads.h84 a0, yads.uf4 a1) { return null; }
}

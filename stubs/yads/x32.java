// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class x32 {
    public static Object a(yads.x32 a0, int a1) { return null; }
}

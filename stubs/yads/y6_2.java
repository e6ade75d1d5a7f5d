// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class y6_2 {
    public static Object a(Object a0, Object a1) { return null; }
}

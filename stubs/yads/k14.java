// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class k14 {
    public static Object a(Object a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class uz1 {
    public static Object b(Object a0, Object a1) { return null; }
}

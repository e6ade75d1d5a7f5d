// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class pa0 {
    public static Object a(yads.pa0 a0, Object a1) { return null; }
}

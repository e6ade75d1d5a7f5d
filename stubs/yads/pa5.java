// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class pa5 {
    public static Object a(yads.pa5 a0, Object a1, yads.ia5 a2) { return null; }
}

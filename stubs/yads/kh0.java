// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kh0 {
    public static Object a(yads.kh0 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class sd1 {
    public static Object a(Object a0, yads.s03 a1, yads.ii2 a2) { return null; }
}

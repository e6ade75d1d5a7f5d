// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class u73 {
    public static Object a(yads.u73 a0, yads.ck3 a1) { return null; }
}

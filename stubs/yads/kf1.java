// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kf1 {
    public static Object a(yads.xo0 a0, yads.xy1 a1) { return null; }
}

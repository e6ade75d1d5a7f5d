// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class qo2 {
    public static Object a(yads.qo2 a0, yads.dr5 a1, yads.n60 a2) { return null; }
}

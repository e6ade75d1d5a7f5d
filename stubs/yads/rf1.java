// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class rf1 {
    public static Object a(yads.vf1 a0, String a1) { return null; }
}

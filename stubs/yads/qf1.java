// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class qf1 {
    public static Object a(yads.qy1 a0, String a1, yads.of1 a2) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class mr5 {
    public static Object a(yads.mr5 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class cb_2 {
    public static Object a(yads.cb_2 a0) { return null; }
}

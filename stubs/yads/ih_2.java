// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ih_2 {
    public static Object a(yads.ih_2 a0) { return null; }
}

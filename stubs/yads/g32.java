// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class g32 {
    public static Object a(yads.g32 a0) { return null; }
}

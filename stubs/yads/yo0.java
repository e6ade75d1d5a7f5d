// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class yo0 {
    public static Object c(yads.yo0 a0) { return null; }
    public static Object e(yads.yo0 a0) { return null; }
}

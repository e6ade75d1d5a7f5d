// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class le5 {
    public static Object a(Object a0, Throwable a1) { return null; }
}

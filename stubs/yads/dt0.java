// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class dt0 {
    public static Object a(Object a0, java.util.List a1) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class dh1 {
    public static Object a(String a0) { return null; }
}

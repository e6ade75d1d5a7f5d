// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class gd4 {
    public static boolean a(Object a0, yads.zc4 a1) { return false; }
}

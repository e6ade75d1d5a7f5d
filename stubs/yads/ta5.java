// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ta5 {
    public static Object a(yads.ta5 a0, String a1, yads.ia5 a2) { return null; }
}

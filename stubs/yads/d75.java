// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class d75 {
    public static Object a(Object a0, yads.c75 a1, yads.ia5 a2) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class o15 {
    public static Object a(yads.o15 a0, long a1) { return null; }
}

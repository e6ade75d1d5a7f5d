// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class u41 {
    public static Object a(yads.x41 a0, long a1) { return null; }
}

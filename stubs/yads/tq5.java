// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class tq5 {
    public static Object c(yads.tq5 a0) { return null; }
}

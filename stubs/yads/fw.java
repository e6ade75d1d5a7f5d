// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class fw {
    public static Object a(yads.iw a0, yads.fw a1, Throwable a2) { return null; }
}

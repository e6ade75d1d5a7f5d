// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kp4 {
    public static Object a(yads.kp4 a0, Throwable a1) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ip2 {
    public static void a(yads.ip2 a0, Object a1) {}
}

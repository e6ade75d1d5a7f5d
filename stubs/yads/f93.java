// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class f93 {
    public static Object a(yads.f93 a0, yads.e93 a1) { return null; }
}

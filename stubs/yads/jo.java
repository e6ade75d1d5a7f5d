// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class jo {
    public static Object a(yads.z84 a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class y62 {
    public static Object a(java.util.Map.Entry a0) { return null; }
}

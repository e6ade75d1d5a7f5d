// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class m13 {
    public static Object a(android.content.Context a0, String a1, String a2) { return null; }
}

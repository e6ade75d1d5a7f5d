// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class oy {
    public static Object b(android.view.View a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class AdBinder {
    public static Object provideValue(yads.AdBinder a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class MediaLoader {
    public static Object provideValue(yads.MediaLoader a0) { return null; }
}

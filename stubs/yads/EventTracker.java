// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class EventTracker {
    public static Object provideValue(yads.EventTracker a0) { return null; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kj0 {
    public static java.lang.reflect.Constructor c() { return null; }
}

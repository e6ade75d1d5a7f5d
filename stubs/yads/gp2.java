// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class gp2 {
    public static Object a(yads.gp2 a0, yads.un2 a1) { return null; }
}

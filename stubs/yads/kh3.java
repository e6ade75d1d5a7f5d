// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kh3 {
    public static Object a(yads.x35 a0) { return null; }
    public static yads.hz1[] d() { return new yads.hz1[0]; }
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class d0 {
    public static yads.hz1[] a() { return new yads.hz1[0]; }
}

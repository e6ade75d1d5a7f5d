// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public interface al0 {
    java.util.List a(int a0, yads.a45 a1, int[] a2);
}

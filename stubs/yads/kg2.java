// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public interface kg2 {
    boolean a(int a0, int a1, int a2, int a3, int a4);
}

// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public interface e03 {
    void a(Object a0, yads.s42 a1);
}

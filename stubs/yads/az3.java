// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public interface az3 {
    void b(Exception a0);
    public static void a(Object a0) {}
}

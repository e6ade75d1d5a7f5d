// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public interface dh2 {
    void a(android.graphics.Bitmap a0);
}

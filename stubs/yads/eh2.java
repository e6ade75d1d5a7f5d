// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public interface eh2<T> {
    void a(android.graphics.drawable.Drawable a0);
}

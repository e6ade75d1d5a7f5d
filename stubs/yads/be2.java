// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public interface be2 {
    yads.gk5 a(android.view.ViewGroup a0, yads.ae2 a1, yads.zd2 a2);
}

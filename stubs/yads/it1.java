// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class it1 implements yads.gk5 {
    public it1(android.view.ViewGroup a0, yads.ae2 a1, yads.zd2 a2) {}
}

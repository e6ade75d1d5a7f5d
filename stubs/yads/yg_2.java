// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class yg_2 {
    public static void a(yads.yg_2 a0, android.app.Activity a1) {}
}

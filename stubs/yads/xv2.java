// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class xv2 {
    public static void a(yads.xv2 a0, android.app.Activity a1) {}
}

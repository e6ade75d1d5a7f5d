// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class qo5 {
    public static int a(yads.io5 a0, yads.io5 a1) { return 0; }
}

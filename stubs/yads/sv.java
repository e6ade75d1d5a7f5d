// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class sv {
    public static Object a(yads.vv a0, yads.sv a1, Object a2) { return null; }
}

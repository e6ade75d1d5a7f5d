// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class kq5 {
    public static Object a(yads.kq5 a0, com.yandex.mobile.ads.common.AdRequestError a1) { return null; }
}

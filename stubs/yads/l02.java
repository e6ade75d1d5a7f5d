// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class l02 {
    public static Object a(com.yandex.mobile.ads.feed.FeedAdAdapter a0) { return null; }
    public static Object a(com.yandex.mobile.ads.feed.FeedAdAdapter a0, yads.pq5 a1) { return null; }
}

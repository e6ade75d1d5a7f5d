// Stand-in for the Yandex Mobile Ads SDK (ad network, not rebuilt): obfuscated internals, only the members callers use.
package yads;

public class ns5 {
    public static Object j(yads.ns5 a0, com.yandex.mobile.ads.video.playback.model.VideoAd a1) { return null; }
}

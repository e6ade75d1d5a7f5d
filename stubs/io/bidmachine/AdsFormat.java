// Stand-in for the BidMachine SDK (ad network, not rebuilt): an ad kind with its content type, the key ad pools sort their reserved ads by.
package io.bidmachine;

public enum AdsFormat {
    Banner(AdsType.Banner, AdContentType.Static),
    InterstitialStatic(AdsType.Interstitial, AdContentType.Static),
    InterstitialVideo(AdsType.Interstitial, AdContentType.Video),
    Interstitial(AdsType.Interstitial, AdContentType.All),
    Rewarded(AdsType.Rewarded, AdContentType.All),
    Native(AdsType.Native, AdContentType.All);

    public final AdsType adsType;
    public final AdContentType contentType;

    AdsFormat(AdsType adsType, AdContentType contentType) {
        this.adsType = adsType;
        this.contentType = contentType;
    }
}

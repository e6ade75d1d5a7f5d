// Stand-in for the BidMachine SDK (ad network, not rebuilt): the format an ad placement asks for.
package io.bidmachine;

public final class AdFormat {

    public final AdsFormat adsFormat;

    private AdFormat(AdsFormat adsFormat) {
        this.adsFormat = adsFormat;
    }

    public static AdFormat createInterstitial(AdContentType type) {
        switch (type) {
            case Static:
                return new AdFormat(AdsFormat.InterstitialStatic);
            case Video:
                return new AdFormat(AdsFormat.InterstitialVideo);
            default:
                return new AdFormat(AdsFormat.Interstitial);
        }
    }
}

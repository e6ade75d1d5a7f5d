// Stand-in for the BidMachine SDK (ad network, not rebuilt): the placement an ad request is made for.
package io.bidmachine;

public final class AdPlacementConfig {

    public final AdFormat adFormat;

    private AdPlacementConfig(AdFormat adFormat) {
        this.adFormat = adFormat;
    }

    public static Builder interstitialBuilder() {
        return new Builder(AdFormat.createInterstitial(AdContentType.All));
    }

    public Builder newBuilder(AdFormat adFormat) {
        return new Builder(adFormat);
    }

    public static final class Builder {

        private final AdFormat adFormat;

        Builder(AdFormat adFormat) {
            this.adFormat = adFormat;
        }

        public AdPlacementConfig build() {
            return new AdPlacementConfig(adFormat);
        }
    }
}

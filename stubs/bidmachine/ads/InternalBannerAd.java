// Stand-in for the BidMachine SDK (ad network, not rebuilt): an internal banner ad reserved for a pool: its view and
// whether the SDK reports its visibility in place of the network.
package bidmachine.ads;

import android.view.View;

import io.bidmachine.AdsFormat;

public class InternalBannerAd extends AdResultSlot {

    public final Config config;
    private final View adView;

    public InternalBannerAd(View adView, boolean overrideCallbacks) {
        super(AdsFormat.Banner);
        this.adView = adView;
        this.config = new Config(overrideCallbacks);
    }

    /** The banner's view, handed to the network when it loads. */
    public View getAdObject() {
        return adView;
    }

    public static final class Config {

        private final boolean overrideCallbacks;

        public Config(boolean overrideCallbacks) {
            this.overrideCallbacks = overrideCallbacks;
        }

        public boolean getOverrideCallbacks() {
            return overrideCallbacks;
        }
    }
}

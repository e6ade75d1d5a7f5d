// Stand-in for the BidMachine SDK (ad network, not rebuilt): the unified adapter API: a banner's load callback.
package unified;

import android.view.View;

import log.VisibilitySource;

public interface UnifiedBannerCallback extends UnifiedAdCallback {

    void onAdLoaded(View adView);

    /** Who reports the banner's visibility. */
    void setVisibilitySource(VisibilitySource source);
}

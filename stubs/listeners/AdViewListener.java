// Stand-in for an ad SDK's banner view listener (renamed, not rebuilt).
package listeners;

import adview.AdViewController;
import app.media.AdError2;

public interface AdViewListener {
    void onAdLoaded(AdViewController controller);

    void onAdError(AdViewController controller, AdError2 error);
}

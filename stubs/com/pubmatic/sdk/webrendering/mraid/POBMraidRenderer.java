// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.webrendering.mraid;

import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData;

public class POBMraidRenderer {
    public static void c(POBMraidRenderer renderer, POBCTAOverlayData data) {
    }

    public interface POBCTAOverlayDataListener {
        void onCTAOverlayDataReceived(POBCTAOverlayData data);
    }
}

// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.openwrap.core.interstitial;

import com.pubmatic.sdk.common.ctaoverlay.POBCTAOverlayData;

public class POBInterstitialRenderer {
    public static void b(POBInterstitialRenderer renderer, POBCTAOverlayData data) {
    }
}

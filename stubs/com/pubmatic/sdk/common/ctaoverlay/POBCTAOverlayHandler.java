// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.common.ctaoverlay;

import java.util.Map;

public class POBCTAOverlayHandler {
    public static void c(POBCTAOverlayHandler handler) {
    }

    public static void d(String url, POBCTAOverlayHandler handler, Map result) {
    }
}

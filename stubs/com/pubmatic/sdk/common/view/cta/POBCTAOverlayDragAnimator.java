// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.common.view.cta;

import android.view.View;

public class POBCTAOverlayDragAnimator {
    public static void b(POBCTAOverlayDragAnimator animator, View view) {
    }
}

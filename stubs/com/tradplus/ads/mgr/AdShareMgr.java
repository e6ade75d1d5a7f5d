// Stand-in for the TradPlus SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.tradplus.ads.mgr;

import android.view.ViewGroup;

public class AdShareMgr {
    public static void c(AdShareMgr manager, ViewGroup container) {
    }
}

// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.common.session;

public class POBAppStateMonitor {
    public static void e(POBAppStateMonitor monitor) {
    }
}

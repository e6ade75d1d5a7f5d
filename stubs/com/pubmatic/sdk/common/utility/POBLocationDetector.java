// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.common.utility;

public class POBLocationDetector {
    public static void a(POBLocationDetector detector) {
    }
}

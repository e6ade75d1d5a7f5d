// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.crashanalytics;

import com.pubmatic.sdk.common.network.POBNetworkResult;

public class POBCrashReporter {
    public static void b(POBNetworkResult result) {
    }
}

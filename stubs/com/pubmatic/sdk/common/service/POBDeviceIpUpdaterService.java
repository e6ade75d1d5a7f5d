// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.common.service;

import com.pubmatic.sdk.common.network.POBNetworkResult;

public class POBDeviceIpUpdaterService {
    public static void b(POBDeviceIpUpdaterService service, POBNetworkResult result) {
    }
}

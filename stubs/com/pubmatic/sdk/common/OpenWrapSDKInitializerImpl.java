// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.common;

public class OpenWrapSDKInitializerImpl {
    public static void d(OpenWrapSDKInitializer.Listener listener) {
    }

    public static void e(OpenWrapSDKInitializer.Listener listener, POBError error) {
    }
}

// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): RequestManager, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.api;

import net.pubnative.lite.sdk.models.AdRequest;

public class RequestManager {
    public static void a(RequestManager target, AdRequest adRequest) {
    }
}

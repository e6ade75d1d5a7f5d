// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): TrackingExecutor, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.network;

public class TrackingExecutor {
    public static void a(Runnable runnable) {
    }
}

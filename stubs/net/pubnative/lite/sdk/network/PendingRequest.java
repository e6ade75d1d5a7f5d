// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): PendingRequest, a type the
// project's glue casts to and passes on.
package net.pubnative.lite.sdk.network;

public class PendingRequest {
}

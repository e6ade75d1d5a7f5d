// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): AdRequest, a type the project's
// glue casts to and passes on.
package net.pubnative.lite.sdk.models;

public class AdRequest {
}

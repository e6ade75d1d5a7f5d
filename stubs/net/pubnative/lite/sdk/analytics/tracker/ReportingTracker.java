// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): ReportingTracker, a type the
// project's glue casts to and passes on.
package net.pubnative.lite.sdk.analytics.tracker;

public class ReportingTracker {
}

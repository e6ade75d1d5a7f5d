// Stand-in for the HyBid (PubNative) SDK (ad network, not rebuilt): ReportingController, obfuscated
// members the project's glue calls; they do nothing.
package net.pubnative.lite.sdk.analytics;

import net.pubnative.lite.sdk.analytics.tracker.ReportingTracker;

public class ReportingController {
    public static void a(ReportingController target, ReportingTracker reportingTracker) {
    }

    public static void b(ReportingController target, ReportingEvent reportingEvent) {
    }
}

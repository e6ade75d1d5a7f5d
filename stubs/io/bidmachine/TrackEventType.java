// Stand-in for the BidMachine SDK (ad network, not rebuilt): the events the SDK reports to its server.
package io.bidmachine;

public enum TrackEventType {
    InitLoading,
    AdUnitLoadStart,
    CrashReport,
    AnrReport
}

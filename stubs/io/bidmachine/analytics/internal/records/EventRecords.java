// Stand-in for the BidMachine SDK (ad network, not rebuilt): analytics event records, here why one failed.
package io.bidmachine.analytics.internal.records;

public final class EventRecords {

    private EventRecords() {
    }

    public enum ErrorReason {
        UNKNOWN,
        MONITOR_INVALID,
        MONITOR_NO_CONTENT,
        MONITOR_BAD_CONTENT,
        READER_INVALID,
        READER_NO_CONTENT,
        READER_BAD_CONTENT,
        READER_NO_ACCESS
    }
}

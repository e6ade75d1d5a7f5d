// Stand-in for BidMachine's protobuf messages (io.bidmachine.protobuf.sdk, ad service, not served by
// any registry): why an analytics record could not be collected.
package io.bidmachine.protobuf.sdk;

public enum ErrorReasonAnalytics {
    ERROR_REASON_ANALYTICS_INVALID,
    ERROR_REASON_ANALYTICS_MONITOR_UNDEFINED,
    ERROR_REASON_ANALYTICS_MONITOR_NO_CONTENT,
    ERROR_REASON_ANALYTICS_MONITOR_BAD_CONTENT,
    ERROR_REASON_ANALYTICS_READER_UNDEFINED,
    ERROR_REASON_ANALYTICS_READER_NO_CONTENT,
    ERROR_REASON_ANALYTICS_READER_BAD_CONTENT,
    ERROR_REASON_ANALYTICS_READER_NO_ACCESS
}

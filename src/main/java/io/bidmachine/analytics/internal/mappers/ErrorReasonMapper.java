/*
 * Maps each event-record error reason one to one onto its protobuf ErrorReasonAnalytics
 * counterpart.
 */
package io.bidmachine.analytics.internal.mappers;

import kotlin.NoWhenBranchMatchedException;

import io.bidmachine.analytics.internal.records.EventRecords;
import io.bidmachine.protobuf.sdk.ErrorReasonAnalytics;

public abstract class ErrorReasonMapper {

    public static final ErrorReasonAnalytics map(EventRecords.ErrorReason value) {
        // A null value throws NullPointerException at the switch, as with any enum switch in Java.
        switch (value) {
            // UNKNOWN maps to the INVALID constant, while the two INVALID reasons below map to
            // UNDEFINED constants, so the names do not line up.
            case UNKNOWN:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_INVALID;
            case MONITOR_INVALID:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_MONITOR_UNDEFINED;
            case MONITOR_NO_CONTENT:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_MONITOR_NO_CONTENT;
            case MONITOR_BAD_CONTENT:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_MONITOR_BAD_CONTENT;
            case READER_INVALID:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_UNDEFINED;
            case READER_NO_CONTENT:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_NO_CONTENT;
            case READER_BAD_CONTENT:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_BAD_CONTENT;
            case READER_NO_ACCESS:
                return ErrorReasonAnalytics.ERROR_REASON_ANALYTICS_READER_NO_ACCESS;
            // Reached only for a constant not listed above, which fails with
            // NoWhenBranchMatchedException instead of returning null.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

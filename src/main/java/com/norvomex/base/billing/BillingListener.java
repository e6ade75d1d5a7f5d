/*
 * Joins store result callbacks and event reporting into one billing listener type.
 */
package com.norvomex.base.billing;

import com.norvomex.base.track.EventReporter;

public interface BillingListener extends StoreCallbacks, EventReporter {
}

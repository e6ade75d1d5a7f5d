// Stand-in for the BidMachine SDK (ad network, not rebuilt): reports SDK events to its server; here each event is
// written to the log under the tag "BidMachine".
package io.bidmachine;

import android.util.Log;

public final class BidMachineTrackingObject {

    public void trackEvent(TrackEventType type, long startTimeMs, long finishTimeMs,
                           Object adUnit, Object ad, Object error) {
        Log.i("BidMachine", "trackEvent " + type + " " + startTimeMs + ".." + finishTimeMs
                + (error != null ? " error: " + error : ""));
    }
}

/*
 * Sets a topics request builder to record the observation.
 */
package bidmachine.ads;

import android.adservices.topics.GetTopicsRequest;

public final class q_2 {

    public static void j(GetTopicsRequest.Builder builder) {
        builder.setShouldRecordObservation(true);
    }
}

/*
 * Static helpers for ad services: one returns a new trusted bidding data builder, and the other
 * registers an attribution source.
 */
package bidmachine.ads;

import android.adservices.customaudience.TrustedBiddingData;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

public final class s {

    public static TrustedBiddingData.Builder b() {
        return new TrustedBiddingData.Builder();
    }

    public static void i(
            MeasurementManager measurementManager,
            Uri registrationUri,
            Executor executor,
            OutcomeReceiver callback) {
        // Passing null as the input event registers a view source rather than a click source.
        measurementManager.registerSource(registrationUri, null, executor, callback);
    }
}

/*
 * Thin factories and setters around platform API objects: an impression-report request, an HTTP
 * engine builder, a provider Action wrapping a Slice, and an origin setter for credential-creation
 * requests.
 */
package androidx.credentials;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.app.slice.Slice;
import android.content.Context;
import android.net.http.HttpEngine;
import android.service.credentials.Action;

public final class a0_2 {

    public static ReportImpressionRequest a(
            long adSelectionId,
            AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(adSelectionId, adSelectionConfig);
    }

    public static HttpEngine.Builder d(Context context) {
        return new HttpEngine.Builder(context);
    }

    public static Action e(Slice slice) {
        return new Action(slice);
    }

    public static void h() {
    }

    /**
     * Mutates the given builder in place and returns nothing, so the caller keeps using its own
     * builder reference.
     */
    public static void i(
            android.credentials.CreateCredentialRequest.Builder builder,
            String origin) {
        builder.setOrigin(origin);
    }
}

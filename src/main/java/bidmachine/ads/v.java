/*
 * Static helpers: one creates a builder for leaving a custom audience, and the other attaches the
 * calling app's info to a begin-get-credential request builder.
 */
package bidmachine.ads;

import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class v {

    public static LeaveCustomAudienceRequest.Builder b() {
        return new LeaveCustomAudienceRequest.Builder();
    }

    public static void i(BeginGetCredentialRequest.Builder builder, CallingAppInfo callingAppInfo) {
        builder.setCallingAppInfo(callingAppInfo);
    }
}

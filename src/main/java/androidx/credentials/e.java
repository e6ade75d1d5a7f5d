/*
 * Creates a measurement trigger-params builder for a Uri and an empty begin-get-credential
 * response builder. Also adds a User-Agent header to a UrlRequest builder.
 */
package androidx.credentials;

import android.adservices.measurement.WebTriggerParams;
import android.net.Uri;
import android.net.http.UrlRequest;
import android.service.credentials.BeginGetCredentialResponse;

public final class e {

    public static WebTriggerParams.Builder c(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    public static BeginGetCredentialResponse.Builder e() {
        return new BeginGetCredentialResponse.Builder();
    }

    public static void j() {
    }

    public static void k(
            UrlRequest.Builder builder,
            String userAgent) {
        builder.addHeader("User-Agent", userAgent);
    }
}

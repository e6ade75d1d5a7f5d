/*
 * Helpers that set a background-activity start mode on ActivityOptions, start a
 * begin-get-credential request builder, add a Range header, and append a create entry to a
 * begin-create response.
 */
package androidx.credentials;

import android.app.ActivityOptions;
import android.net.http.UrlRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.BeginGetCredentialRequest;
import android.service.credentials.CreateEntry;

public final class d {

    public static ActivityOptions d(
            ActivityOptions activityOptions) {
        return activityOptions.setPendingIntentBackgroundActivityStartMode(1);
    }

    public static BeginGetCredentialRequest.Builder g() {
        return new BeginGetCredentialRequest.Builder();
    }

    public static void k() {
    }

    /**
     * The caller formats the range itself, e.g. "bytes=0-499" for the first 500 bytes.
     */
    public static void m(UrlRequest.Builder builder, String range) {
        builder.addHeader("Range", range);
    }

    public static void n(
            BeginCreateCredentialResponse.Builder builder,
            CreateEntry createEntry) {
        // Appends the entry, so each call adds one more create option to the response.
        builder.addCreateEntry(createEntry);
    }
}

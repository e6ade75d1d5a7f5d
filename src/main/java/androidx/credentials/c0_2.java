/*
 * Builds a begin-get-credential option with an empty data bundle, applies a fixed activity
 * transition override, and adds a Content-Type header to a UrlRequest builder.
 */
package androidx.credentials;

import android.app.Activity;
import android.net.http.UrlRequest;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

public final class c0_2 {

    public static BeginGetCredentialOption h(
            String id,
            String type) {
        // Bundle.EMPTY is immutable, so the option carries no per-call data.
        return new BeginGetCredentialOption(id, type, Bundle.EMPTY);
    }

    public static void j() {
    }

    public static void k(Activity activity) {
        activity.overrideActivityTransition(0, 0, 0, 0);
    }

    public static void m(
            UrlRequest.Builder builder,
            String contentType) {
        builder.addHeader("Content-Type", contentType);
    }
}

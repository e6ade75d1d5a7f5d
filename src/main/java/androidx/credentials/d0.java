/*
 * Constructs platform credential objects, including exceptions, a credential, and create and
 * credential entries built from Slices. Also overrides an activity transition with fixed arguments
 * and marks a UrlRequest body as gzip-encoded.
 */
package androidx.credentials;

import android.app.Activity;
import android.app.slice.Slice;
import android.credentials.CreateCredentialException;
import android.net.http.UrlRequest;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CreateEntry;
import android.service.credentials.CredentialEntry;

public final class d0 {

    public static CreateCredentialException d(
            String type,
            String message) {
        return new CreateCredentialException(type, message);
    }

    /**
     * The argument order differs from the constructor: the bundle comes first here, while
     * Credential takes the type first.
     */
    public static android.credentials.Credential e(Bundle bundle, String type) {
        return new android.credentials.Credential(type, bundle);
    }

    public static CreateEntry g(Slice slice) {
        return new CreateEntry(slice);
    }

    public static CredentialEntry h(
            BeginGetCredentialOption beginGetCredentialOption,
            Slice slice) {
        // The entry is built against the option it answers, with the Slice supplying its display
        // content.
        return new CredentialEntry(beginGetCredentialOption, slice);
    }

    public static void k(Activity activity) {
        activity.overrideActivityTransition(1, 0, 0, 0);
    }

    public static void n(UrlRequest.Builder builder) {
        // Only declares the encoding, so the body supplied for the upload must already be
        // gzip-compressed.
        builder.addHeader("Content-Encoding", "gzip");
    }
}

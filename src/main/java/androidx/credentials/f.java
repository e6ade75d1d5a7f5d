/*
 * Builds a clear-state exception and a create-credential response from a Bundle, sets a
 * UrlRequest's HTTP method, and adds an action to a begin-get response builder.
 */
package androidx.credentials;

import android.credentials.ClearCredentialStateException;
import android.net.http.UrlRequest;
import android.os.Bundle;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

public final class f {

    public static ClearCredentialStateException d(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    public static android.credentials.CreateCredentialResponse f(Bundle bundle) {
        return new android.credentials.CreateCredentialResponse(bundle);
    }

    public static void i() {
    }

    public static void k(UrlRequest.Builder builder, String method) {
        // The method string passes through unchanged, e.g. "POST" for an upload.
        builder.setHttpMethod(method);
    }

    public static void l(BeginGetCredentialResponse.Builder builder, Action action) {
        builder.addAction(action);
    }
}

/*
 * Wraps the creation of measurement source params and a clear-credential-state request. Also
 * provides builder setters for a UrlRequest upload body and a begin-get response's remote
 * credential entry.
 */
package androidx.credentials;

import android.adservices.measurement.WebSourceParams;
import android.net.Uri;
import android.net.http.UploadDataProvider;
import android.net.http.UrlRequest;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialResponse;
import android.service.credentials.RemoteEntry;

import java.util.concurrent.Executor;

public final class g {

    public static WebSourceParams.Builder d(Uri uri) {
        return new WebSourceParams.Builder(uri);
    }

    public static android.credentials.ClearCredentialStateRequest e(Bundle bundle) {
        return new android.credentials.ClearCredentialStateRequest(bundle);
    }

    public static void h() {
    }

    public static void j(UrlRequest.Builder builder, UploadDataProvider uploadDataProvider, Executor executor) {
        // The executor given here runs the upload provider's callbacks, so it decides which thread
        // reads the request body.
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void k(BeginGetCredentialResponse.Builder builder, RemoteEntry remoteEntry) {
        // Holds one remote entry, so a later call replaces the earlier one.
        builder.setRemoteCredentialEntry(remoteEntry);
    }

    public static void l() {
    }
}

/*
 * Groups pass-through calls for a topics request builder, a get-credential exception, UrlRequest
 * header and upload-body setup, and attaching a remote entry to a begin-create response builder.
 * The builder methods mutate their argument and return nothing.
 */
package androidx.credentials;

import android.adservices.topics.GetTopicsRequest;
import android.credentials.GetCredentialException;
import android.net.http.UrlRequest;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.RemoteEntry;

import java.util.concurrent.Executor;

public final class c {

    public static GetTopicsRequest.Builder b() {
        return new GetTopicsRequest.Builder();
    }

    public static GetCredentialException d(
            String type,
            String message) {
        return new GetCredentialException(type, message);
    }

    public static void k(
            UrlRequest.Builder builder,
            String name,
            String value) {
        builder.addHeader(name, value);
    }

    public static void l(
            UrlRequest.Builder builder,
            sg.bigo.ads.D0.h_2 uploadDataProvider,
            Executor executor) {
        // The executor passed here is where the upload provider's callbacks run.
        builder.setUploadDataProvider(uploadDataProvider, executor);
    }

    public static void m(
            BeginCreateCredentialResponse.Builder builder,
            RemoteEntry remoteEntry) {
        // The response builder holds a single remote create entry, so a later call replaces an
        // earlier one.
        builder.setRemoteCreateEntry(remoteEntry);
    }

    public static void g() {
    }

    public static void o() {
    }
}

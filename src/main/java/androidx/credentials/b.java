/*
 * Wraps several platform calls: scoping a JobScheduler to a fixed namespace, building a
 * get-credential response from one credential, configuring UrlRequest builders, and starting a
 * begin-create response builder.
 */
package androidx.credentials;

import android.app.job.JobScheduler;
import android.net.http.UrlRequest;
import android.service.credentials.BeginCreateCredentialResponse;

public final class b {

    /**
     * Jobs scheduled or cancelled through the returned scheduler are confined to that namespace.
     */
    public static JobScheduler e(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static android.credentials.GetCredentialResponse g(
            android.credentials.Credential credential) {
        return new android.credentials.GetCredentialResponse(credential);
    }

    /**
     * Marks the request as permitted to run its callbacks on a direct, inline executor, and
     * returns the builder for chaining.
     */
    public static UrlRequest.Builder i(
            UrlRequest.Builder builder) {
        return builder.setDirectExecutorAllowed(true);
    }

    public static BeginCreateCredentialResponse.Builder j() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static void l() {
    }

    public static void o(
            UrlRequest.Builder builder,
            String contentLength) {
        // The length is passed as text, so the caller formats the byte count, e.g. 1024 becomes
        // "1024".
        builder.addHeader("Content-Length", contentLength);
    }
}

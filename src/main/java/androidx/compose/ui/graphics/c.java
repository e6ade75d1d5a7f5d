/*
 * Static pass-throughs for requesting package checksums, setting a track language, delivering an
 * outcome result and attaching clip data to content info. Each method forwards its arguments
 * unchanged and keeps no state.
 */
package androidx.compose.ui.graphics;

import android.content.ClipData;
import android.content.pm.PackageManager;
import android.media.metrics.TrackChangeEvent;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

import com.google.android.gms.internal.ads.zzazy;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class c {

    // Checksum type 8: whole-file SHA-256.
    public static void e(PackageManager packageManager, String packageName, ArrayList certificates, zzazy callback) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // false leaves split APKs out of the request; certificates lists the installers whose
        // checksums are accepted, and the callback gets the results asynchronously.
        packageManager.requestChecksums(packageName, false, 8, certificates, callback);
    }

    public static void f(TrackChangeEvent.Builder builder, String language) {
        builder.setLanguage(language);
    }

    public static void g(OutcomeReceiver outcomeReceiver, Void result) {
        // The result type is Void, so the only value that can be passed is null.
        outcomeReceiver.onResult(result);
    }

    public static void i(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }
}

/*
 * Unrelated static platform helpers: two setters that put a player version on a PlaybackMetrics
 * builder and return it, a lookup of the rounded corner at position 1, and a checksum request for
 * a package.
 */
package androidx.media3.exoplayer.analytics;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public final class o1_2 {
    public static PlaybackMetrics.Builder a(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.8.0");
    }

    public static RoundedCorner b(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void d(PackageManager manager, String str, ArrayList trustedInstallers, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // The false argument leaves split APKs out; results arrive later through the listener, and
        // an unknown package raises NameNotFoundException.
        manager.requestChecksums(str, false, 8, trustedInstallers, listener);
    }

    public static PlaybackMetrics.Builder f(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.1");
    }
}

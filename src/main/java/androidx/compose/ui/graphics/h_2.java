/*
 * Static helpers that return the CIE XYZ color space, clear pause-on-duck, expose a job engine's
 * binder and open a directory listing.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.os.IBinder;

import androidx.core.app.JobIntentService;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;

public final class h_2 {

    public static ColorSpace d() {
        return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
    }

    public static AudioFocusRequest.Builder e(AudioFocusRequest.Builder builder) {
        // false lets the system lower this app's volume automatically when it is ducked.
        return builder.setWillPauseWhenDucked(false);
    }

    public static IBinder f(android.app.job.JobServiceEngine service) {
        // This binder is what a JobService hands back from onBind.
        return service.getBinder();
    }

    public static DirectoryStream<java.nio.file.Path> h(java.nio.file.Path path) throws IOException {
        // The glob * matches every entry; the caller must close the returned stream to release the
        // directory handle.
        return Files.newDirectoryStream(path, "*");
    }

    public static void i() {
    }
}

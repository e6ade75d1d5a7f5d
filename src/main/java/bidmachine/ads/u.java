/*
 * Creates a custom audience builder, and reports a successful upload read with false, meaning it
 * was not the final chunk.
 */
package bidmachine.ads;

import android.adservices.customaudience.CustomAudience;
import android.net.http.UploadDataSink;

public final class u {

    public static CustomAudience.Builder b() {
        return new CustomAudience.Builder();
    }

    public static void h(UploadDataSink uploadDataSink) {
        uploadDataSink.onReadSucceeded(false);
    }
}

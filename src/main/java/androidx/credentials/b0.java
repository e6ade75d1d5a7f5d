/*
 * Wraps a Slice in a platform RemoteEntry so that a credential response can offer a remote entry.
 */
package androidx.credentials;

import android.app.slice.Slice;
import android.service.credentials.RemoteEntry;

public final class b0 {

    public static void i() {
    }

    public static RemoteEntry e(Slice slice) {
        return new RemoteEntry(slice);
    }

    public static void j() {
    }
}

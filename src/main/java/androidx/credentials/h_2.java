/*
 * Creates a MediaPlayer bound to a Context, and adds an authentication action to a
 * begin-get-credential response builder.
 */
package androidx.credentials;

import android.content.Context;
import android.media.MediaPlayer;
import android.service.credentials.Action;
import android.service.credentials.BeginGetCredentialResponse;

public final class h_2 {

    public static MediaPlayer d(Context context) {
        return new MediaPlayer(context);
    }

    public static void i() {
    }

    public static void k(BeginGetCredentialResponse.Builder builder, Action action) {
        // Authentication actions are kept in their own list, separate from the actions that
        // addAction collects.
        builder.addAuthenticationAction(action);
    }

    public static void l() {
    }
}

/*
 * Static helpers that read typed Parcelable values out of a Bundle or Intent by fixed keys. The
 * class-typed getters return null when the key is absent or holds a different type.
 */
package androidx.core.text.util;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Messenger;

public final class b {
    public static Object c(Bundle bundle) {
        return bundle.getParcelable(
                "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                Uri.class);
    }

    public static Object a(Intent intent) {
        return intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
    }

    /**
     * The caller chooses the expected response class, so a mismatch yields null rather than a cast
     * failure.
     */
    public static Object b(Intent intent, Class<?> cls) {
        return intent.getParcelableExtra(
                "android.service.credentials.extra.CREATE_CREDENTIAL_RESPONSE", cls);
    }
}

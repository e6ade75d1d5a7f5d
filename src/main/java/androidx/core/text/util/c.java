/*
 * Reads the get-credential response extra from an Intent as the caller-given class, giving null
 * when it is missing.
 */
package androidx.core.text.util;

import android.content.Intent;

public final class c {
    public static Object d(Intent intent, Class<?> cls) {
        return intent.getParcelableExtra(
                "android.service.credentials.extra.GET_CREDENTIAL_RESPONSE", cls);
    }
}

/*
 * Supplies a new random token from 12 random bytes, which encode to exactly 16 URL-safe Base64
 * characters with no line break.
 */
package androidx.media3.exoplayer.analytics;

import android.util.Base64;

public final class i1 implements supply.ValueSupplier {
    @Override
    public final Object get() {
        byte[] bytes = new byte[12];
        new java.util.Random().nextBytes(bytes);
        // 10 = URL_SAFE | NO_WRAP
        return Base64.encodeToString(bytes, 10);
    }
}

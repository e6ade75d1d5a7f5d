/*
 * Converts a pixel value into a density-independent unit, and builds a create-credential request
 * builder from a type and two bundles.
 */
package androidx.credentials;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class n_2 {

    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
    public static float a(float value, DisplayMetrics displayMetrics) {
        // deriveDimension is the inverse of applyDimension: at density 2.0, 48 px gives 24, and at
        // density 1.0 it gives 48.
        return TypedValue.deriveDimension(1, value, displayMetrics);
    }

    public static android.credentials.CreateCredentialRequest.Builder d(String type, Bundle credentialData, Bundle candidateQueryData) {
        return new android.credentials.CreateCredentialRequest.Builder(type, credentialData, candidateQueryData);
    }
}

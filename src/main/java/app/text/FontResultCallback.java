/*
 * Abstract receiver for a font lookup, reporting either the loaded typeface together with whether
 * it resolved synchronously, or a failure reason code.
 */
package app.text;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class FontResultCallback {
    public abstract void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously);

    public abstract void onRetrievalFailed(int reason);
}

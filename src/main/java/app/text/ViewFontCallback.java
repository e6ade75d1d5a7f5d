/*
 * Applies a font lookup's outcome to the view held by a font holder: the retrieved typeface on
 * success, or the typeface given at construction on failure. Both paths return early while
 * cancelled is set, and recalculate only when the view reports that the typeface changed.
 */
package app.text;

import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import imaging.FontHolder;
import widget.FontAwareView;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ViewFontCallback extends FontResultCallback {
    /**
     * Fallback used when retrieval fails; kept as passed in, possibly null.
     */
    public final Typeface typeface;

    public final FontHolder owner;

    // While set, results are ignored.
    public boolean cancelled;

    public ViewFontCallback(FontHolder holder, @Nullable Typeface initialTypeface) {
        typeface = initialTypeface;
        owner = holder;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        if (cancelled) {
            return;
        }

        // The holder's view must be a FontAwareView, or this cast throws.
        FontAwareView view = (FontAwareView) owner.view;
        // recalculate(false) runs only when updateTypeface reports a change, so an unchanged
        // typeface causes no extra work.
        if (view.updateTypeface(typeface)) {
            view.recalculate(false);
        }
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface resultTypeface, boolean reloaded) {
        if (cancelled) {
            return;
        }

        FontAwareView view = (FontAwareView) owner.view;
        if (view.updateTypeface(resultTypeface)) {
            view.recalculate(false);
        }
    }
}

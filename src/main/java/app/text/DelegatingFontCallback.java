/*
 * Wraps another font callback so that a retrieved typeface is first applied to a paint through the
 * text style, then reported onward; failures pass straight through.
 */
package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.annotation.NonNull;

public final class DelegatingFontCallback extends FontResultCallback {
    public final TextStyle loader;
    public final Context context;
    public final TextPaint paint;
    public final FontResultCallback callback;

    public DelegatingFontCallback(
            @NonNull TextStyle loader,
            Context context,
            TextPaint paint,
            FontResultCallback callback) {
        this.loader = loader;
        this.context = context;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onRetrievalFailed(int reason) {
        callback.onRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(@NonNull Typeface typeface, boolean fontResolvedSynchronously) {
        // Applying before forwarding means the wrapped callback already finds the paint updated
        // when it runs.
        loader.applyTypefaceToPaint(context, paint, typeface);
        callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }
}

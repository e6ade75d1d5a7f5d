/*
 * On each scroll change of the view tree, measures the stored view's visible area and passes it to
 * the stored t object's c method.
 */
package androidx.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class u implements ViewTreeObserver.OnScrollChangedListener {

    public final kotlinx.coroutines.channels.t b;
    public final View c;

    public u(kotlinx.coroutines.channels.t channel, View view) {
        this.b = channel;
        this.c = view;
    }

    @Override
    public final void onScrollChanged() {
        // A new Rect per callback, so no instance is shared between passed values.
        Rect positionInWindow = new Rect();
        this.c.getGlobalVisibleRect(positionInWindow);
        this.b.c(positionInWindow);
    }
}

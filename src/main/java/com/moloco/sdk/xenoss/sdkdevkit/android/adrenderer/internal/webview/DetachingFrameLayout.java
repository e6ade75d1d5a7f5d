/*
 * Frame layout that holds one AdContentView and detaches that view from its current parent once
 * the layout itself leaves the window.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdContentView;

/**
 * Wrapper around the underlying [view] that removes it from the parent when the current view is
 * detached from the window.
 */
public final class DetachingFrameLayout extends FrameLayout {
    public final AdContentView view;

    public DetachingFrameLayout(Context context, AdContentView view) {
        super(context);
        this.view = view;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        View view = this.view;
        ViewParent parent = view.getParent();
        ViewGroup viewGroup;
        // If the view has no parent, or a parent that is not a ViewGroup, nothing is removed;
        // freeing it lets the view be added to another parent, which Android rejects while it
        // still has one.
        if (parent instanceof ViewGroup) {
            viewGroup = (ViewGroup) parent;
        } else {
            viewGroup = null;
        }
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
    }
}

/*
 * Holds three untyped objects and reads them differently depending on which of its three callbacks
 * fires. As an insets listener it forwards to WindowInsetsHelper.applyInsets, as a success
 * listener to FirestoreImpl.forwardWithoutData, and as a ValueConsumer it dispatches an event
 * code. Each callback casts the fields to the types it expects, so an instance must be built with
 * objects matching the one callback it is registered for; a mismatch throws ClassCastException
 * when the callback runs.
 */
package com.norvomex.base.util;

import android.app.Activity;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnSuccessListener;
import com.norvomex.firebase.FirestoreImpl;

import me.EventListeners;
import me.EventOptions;
import me.MediaEventDispatcher;
import archive.ArchiveCallback;
import zd.ValueConsumer;

/**
 * Unified callback adapter implementing 3 interfaces.
 * The meaning of the three stored objects depends on which callback is used.
 */
public final class CallbackAdapter implements OnApplyWindowInsetsListener, OnSuccessListener, ValueConsumer {

    /**
     * Final slots whose roles depend on the callback in use; they are fixed at construction.
     */
    public final Object target;
    public final Object secondary;
    public final Object config;

    public CallbackAdapter(Object target, Object secondary, Object config) {
        this.target = target;
        this.secondary = secondary;
        this.config = config;
    }

    @Override
    public void accept(Object mediaEventDispatcher) {
        // The dispatcher arrives as the argument, and target contributes only its event code.
        MediaEventDispatcher dispatcher = (MediaEventDispatcher) mediaEventDispatcher;
        MediaEventDispatcher.Event event = (MediaEventDispatcher.Event) target;
        int code = event.code;
        EventOptions options = (EventOptions) config;
        EventListeners.Listener handler = (EventListeners.Listener) secondary;
        dispatcher.dispatch(code, handler, options);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The argument order matches installInsetsListener, which passes the activity, its decor
        // view and the InsetsListener.
        Activity activity = (Activity) target;
        View rootView = (View) secondary;
        WindowInsetsHelper.InsetsListener listener = (WindowInsetsHelper.InsetsListener) config;
        return WindowInsetsHelper.applyInsets(activity, rootView, listener, view, insets);
    }

    @Override
    public void onSuccess(Object o) {
        // The success result is cast to Void before forwarding, so this listener fits only tasks
        // that produce no value.
        ArchiveCallback callback = (ArchiveCallback) target;
        String itemId = (String) secondary;
        String collection = (String) config;
        Void void_arg = (Void) o;
        FirestoreImpl.forwardWithoutData(callback, itemId, collection, void_arg);
    }
}

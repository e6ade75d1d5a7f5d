/*
 * Shows short toasts on the activity ActivityHolder currently returns, and does nothing when it
 * returns null. Debug toasts also require the static debugMode flag.
 */
package com.norvomex.base.util;

import android.app.Activity;
import android.widget.Toast;

import core.ActivityHolder;

/**
 * Toast utilities shown on the activity held by ActivityHolder.
 */
public class ToastHelper {

    /**
     * This is a global switch, read on every showDebugToast call, and it is false until set.
     */
    public static boolean debugMode = false;

    public static void showToast(String message) {
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showDebugToast(String message) {
        if (!debugMode) return;
        Activity activity = ActivityHolder.getInstance().getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}

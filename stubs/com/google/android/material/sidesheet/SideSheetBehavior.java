// Stand-in for Material Components' SideSheetBehavior, obfuscated (the members glue
// app.callbacks.TaskRunnable kind 12 uses to keep a sheet settling): i = state (2 = settling),
// j = drag helper, f(state) = set state; c = the settling task, re-posted by a(state).
package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public int i = 5;
    public ViewDragHelper j;

    public void f(int state) {
        i = state;
    }

    public static final class c {
        public final SideSheetBehavior this$0;
        public int a;
        public boolean b;

        public c(SideSheetBehavior behavior) {
            this$0 = behavior;
        }

        /** Settles on towards state. */
        public void a(int state) {
            a = state;
            b = true;
        }
    }
}

/*
 * Sets a window's cutout mode to 3, the platform's always mode.
 */
package androidx.activity;

import android.view.WindowManager;

public final class q_2 {

    public static void e(WindowManager.LayoutParams layoutParams) {
        layoutParams.layoutInDisplayCutoutMode = 3;
    }
}

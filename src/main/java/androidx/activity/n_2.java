/*
 * Static helpers for the window display-cutout mode, weighted default typefaces and TextView
 * fallback line spacing.
 */
package androidx.activity;

import android.graphics.Typeface;
import android.view.WindowManager;
import android.widget.TextView;

public final class n_2 {

    public static void e(WindowManager.LayoutParams layoutParams) {
        // Value 1 is the platform's short-edges cutout mode.
        layoutParams.layoutInDisplayCutoutMode = 1;
    }

    public static void f(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    public static Typeface b(int weight) {
        // The false argument keeps the derived typeface upright, not italic.
        return Typeface.create(Typeface.DEFAULT, weight, false);
    }

    public static void h(TextView textView) {
        textView.setFallbackLineSpacing(false);
    }
}

/*
 * Returns the NTSC 1953 color space and sets font variation settings on a Paint.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class n_2 {

    public static ColorSpace a() {
        return ColorSpace.get(ColorSpace.Named.NTSC_1953);
    }

    public static void c(android.graphics.Paint paint, String settings) {
        // The boolean result, which says whether the settings were applied, is discarded.
        paint.setFontVariationSettings(settings);
    }
}

/*
 * Static wrappers for a TextPaint font-variation setter and for fetching two named platform color
 * spaces.
 */
package app.text;

import android.graphics.ColorSpace;
import android.text.TextPaint;

public final class ColorSpaces {
    public static void setFontVariationSettings(
            TextPaint paint,
            String fontVariationSettings) {
        // The platform parses the string and can reject malformed settings; the boolean it returns
        // is discarded here.
        paint.setFontVariationSettings(fontVariationSettings);
    }

    public static ColorSpace getBt709ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.BT709);
    }

    public static ColorSpace getDciP3ColorSpace() {
        return ColorSpace.get(ColorSpace.Named.DCI_P3);
    }
}

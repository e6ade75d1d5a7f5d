package app.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

/**
 * A text appearance: style flags, size and letter spacing that a paint gets along with a loaded
 * typeface.
 */
public class TextStyle {
    public final int textStyle;
    public final float textSize;
    public final float letterSpacing;

    public TextStyle(int textStyle, float textSize, float letterSpacing) {
        this.textStyle = textStyle;
        this.textSize = textSize;
        this.letterSpacing = letterSpacing;
    }

    /**
     * Sets the typeface on the paint; bold or italic asked for but missing from the typeface is
     * faked (bold stroke, skewed glyphs).
     */
    public void applyTypefaceToPaint(Context context, TextPaint paint, Typeface typeface) {
        paint.setTypeface(typeface);
        int fake = textStyle & ~typeface.getStyle();
        paint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        paint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0f);
        paint.setLetterSpacing(letterSpacing);
        paint.setTextSize(textSize);
    }
}

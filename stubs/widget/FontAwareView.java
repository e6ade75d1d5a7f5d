// Stand-in for a Material Components text helper (renamed, not rebuilt): holds a typeface and lays its
// text out again when asked.
package widget;

import android.graphics.Typeface;

public class FontAwareView {
    public Typeface typeface;
    public int layouts;

    /** Whether the typeface changed. */
    public boolean updateTypeface(Typeface newTypeface) {
        if (typeface == newTypeface) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void recalculate(boolean force) {
        layouts++;
    }
}

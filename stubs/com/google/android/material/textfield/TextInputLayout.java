// Stand-in for Material Components' TextInputLayout: a vertical layout whose input frame is f
// (glue re-lays it out); f is also the name of a listener type glue implements.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    /** A listener type (no member of it is called). */
    public interface f {
    }

    public final FrameLayout f;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        f = new FrameLayout(context);
        addView(f);
    }
}

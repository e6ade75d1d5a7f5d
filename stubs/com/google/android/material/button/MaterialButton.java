// Stand-in for Material Components' MaterialButton: a plain AppCompat button, with the obfuscated
// static that glue (androidx.profileinstaller.c kind 15) runs.
package com.google.android.material.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class MaterialButton extends AppCompatButton {
    public MaterialButton(Context context) {
        super(context);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Posted layout refresh of the button. */
    public static void a(MaterialButton button) {
        button.requestLayout();
    }
}

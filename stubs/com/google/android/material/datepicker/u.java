// Stand-in for Material's date picker dialog, obfuscated (the members glue app.callbacks.DispatchClickListener
// kind 2 uses when the header toggle is tapped): o = input mode (0 calendar, 1 text).
package com.google.android.material.datepicker;

import android.view.View;
import android.widget.Checkable;

public class u {
    /** What the picker is choosing. */
    public interface Selection {
        boolean isSelectionComplete();
    }

    /** Confirm button. */
    public View B;
    /** Header toggle between calendar and text input. */
    public Checkable z;
    public int o;
    public Selection selection;

    public Selection c() {
        return selection;
    }

    /** Describes the toggle for accessibility from its checked state. */
    public void g(Checkable toggle) {
        if (toggle instanceof View) {
            ((View) toggle).setContentDescription(toggle.isChecked() ? "Switch to calendar input mode" : "Switch to text input mode");
        }
    }

    /** Shows the input for the current mode. */
    public void f() {
    }
}

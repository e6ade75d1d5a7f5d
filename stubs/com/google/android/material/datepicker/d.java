// Stand-in for an obfuscated Material date-picker internal that glue (app.ads.DispatchRunnable kind 12)
// runs: shows a caption.
package com.google.android.material.datepicker;

public class d {
    public CharSequence a;

    public static void b(d target, String caption) {
        target.a = caption;
    }
}

// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls.
package com.ironsource;

import android.app.Activity;
import com.unity3d.mediation.LevelPlayAdError;
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener;

public class Za {
    public static void d(Za za) {
    }

    public static void i(Za za, LevelPlayAdError error) {
    }

    public static void j(l0 l, Za za) {
    }

    public static void n(Za za, long value) {
    }

    public static void o(Activity activity, Za za, String text) {
    }

    public static void p(Za za, LevelPlayImpressionDataListener listener) {
    }

    public static class a_2 {
        public static void c(q0 q, String text) {
        }
    }
}

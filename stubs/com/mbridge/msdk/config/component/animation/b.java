// Stand-in for the Mintegral SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.mbridge.msdk.config.component.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class b {
    public static void e(TextView view, ValueAnimator animator) {
    }
}

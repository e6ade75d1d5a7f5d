// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls: insets pass through.
package com.vungle.ads.internal.ui;

import android.view.View;
import androidx.core.view.WindowInsetsCompat;

public class l_2 {
    public static WindowInsetsCompat a(l_2 target, View view, WindowInsetsCompat insets) {
        return insets;
    }
}

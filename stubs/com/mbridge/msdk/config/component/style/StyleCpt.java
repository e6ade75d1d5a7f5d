// Stand-in for the Mintegral SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.mbridge.msdk.config.component.style;

import android.view.View;

public class StyleCpt {
    public static void h(StyleCpt style, View view) {
    }
}

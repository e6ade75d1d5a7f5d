// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.ui.view;

import android.view.View;

public class m_2 {
    public static void a(m_2 target, View view) {
    }
}

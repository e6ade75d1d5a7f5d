// Stand-in for the Chartboost SDK (ad network, not rebuilt): hg_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import android.view.View;

public class hg_2 {
    public static void a(id_2 id, hl_2 hl, View view) {
    }
}

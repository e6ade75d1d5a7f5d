// Stand-in for the Chartboost SDK (ad network, not rebuilt): m_2, obfuscated members the project's
// glue calls; they do nothing.
package com.chartboost.sdk.impl;

import android.view.View;

public class m_2 {
    public static void b(m_2 target, View view) {
    }
}

// Stand-in for the IronSource / LevelPlay SDK (ad mediation, not rebuilt): an obfuscated internal the glue calls by its binary name.
package com.ironsource;

import android.view.View;

public class W2$a {
    public static void i(W2 w2, View first, View second) {
    }
}

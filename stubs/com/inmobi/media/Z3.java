// Stand-in for the InMobi SDK (ad network, not rebuilt): Z3, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

import android.view.ViewGroup;

public class Z3 {
    public static void a(Z3 target, ViewGroup viewGroup, Jq jq) {
    }
}

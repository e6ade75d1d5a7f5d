// Stand-in for the Vungle SDK (ad network, not rebuilt): an obfuscated internal the glue calls.
package com.vungle.ads.internal.presenter;

public class r_2 {
    public static void c(r_2 target) {
    }
}

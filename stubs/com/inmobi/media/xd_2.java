// Stand-in for the InMobi SDK (ad network, not rebuilt): xd_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class xd_2 {
    public static void a(f3_2 f3, xd_2 target) {
    }

    public static Object a(int[] values, f3_2 f3) {
        return null;
    }
}

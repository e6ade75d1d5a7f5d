// Stand-in for the InMobi SDK (ad network, not rebuilt): hj_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class hj_2 {
    public static Object a(f3_2 f3) {
        return null;
    }

    public static void c() {
    }
}

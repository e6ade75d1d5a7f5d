// Stand-in for the InMobi SDK (ad network, not rebuilt): l1_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class l1_2 {
    public static Object a(n1_2 n1, X x) {
        return null;
    }
}

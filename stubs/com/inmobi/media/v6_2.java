// Stand-in for the InMobi SDK (ad network, not rebuilt): v6_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class v6_2 {
    public static Object a(v6_2 target, String text) {
        return null;
    }
}

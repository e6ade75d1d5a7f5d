// Stand-in for the InMobi SDK (ad network, not rebuilt): di_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class di_2 {
    public static Object a(String text) {
        return null;
    }
}

// Stand-in for the InMobi SDK (ad network, not rebuilt): o6_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class o6_2 {
    public static Object a(Md md) {
        return null;
    }
}

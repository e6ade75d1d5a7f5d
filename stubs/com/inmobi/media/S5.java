// Stand-in for the InMobi SDK (ad network, not rebuilt): S5, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class S5 {
    public static Object a(S5 target, Throwable throwable) {
        return null;
    }
}

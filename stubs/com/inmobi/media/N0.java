// Stand-in for the InMobi SDK (ad network, not rebuilt): N0, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class N0 {
    public static Object a(N0 target) {
        return null;
    }
}

// Stand-in for the InMobi SDK (ad network, not rebuilt): Ta, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Ta {
    public static Object a(Qa qa) {
        return null;
    }
}

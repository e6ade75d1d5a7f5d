// Stand-in for the InMobi SDK (ad network, not rebuilt): Ee, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Ee {
    public static Object a(Ee target) {
        return null;
    }
}

// Stand-in for the InMobi SDK (ad network, not rebuilt): Ed, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Ed {
    public static Object a(Ed target) {
        return null;
    }
}

// Stand-in for the InMobi SDK (ad network, not rebuilt): rm, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class rm {
    public static Object a(rm target, f3_2 f3) {
        return null;
    }
}

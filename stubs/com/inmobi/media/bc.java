// Stand-in for the InMobi SDK (ad network, not rebuilt): bc, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class bc {
    public static Object a(bc target) {
        return null;
    }
}

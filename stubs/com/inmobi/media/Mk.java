// Stand-in for the InMobi SDK (ad network, not rebuilt): Mk, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Mk {
    public static Object a(Md md) {
        return null;
    }
}

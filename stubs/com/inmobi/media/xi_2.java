// Stand-in for the InMobi SDK (ad network, not rebuilt): xi_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class xi_2 {
    public static Object b(wi_2 wi) {
        return null;
    }
}

// Stand-in for the InMobi SDK (ad network, not rebuilt): Y5, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Y5 {
    public static Object C() {
        return null;
    }
}

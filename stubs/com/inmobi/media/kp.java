// Stand-in for the InMobi SDK (ad network, not rebuilt): kp, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class kp {
    public static Object a(kp target) {
        return null;
    }
}

// Stand-in for the InMobi SDK (ad network, not rebuilt): vf_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class vf_2 {
    public static Object b(vf_2 target) {
        return null;
    }

    public static Object h(vf_2 target) {
        return null;
    }
}

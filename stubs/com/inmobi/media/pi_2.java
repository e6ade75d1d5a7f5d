// Stand-in for the InMobi SDK (ad network, not rebuilt): pi_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class pi_2 {
    public static Object a(qi_2 qi) {
        return null;
    }

    public static Object c() {
        return null;
    }
}

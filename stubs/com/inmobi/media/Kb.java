// Stand-in for the InMobi SDK (ad network, not rebuilt): Kb, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Kb {
    public static Object a(Kb target, f3_2 f3) {
        return null;
    }
}

// Stand-in for the InMobi SDK (ad network, not rebuilt): Zg, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class Zg {
    public static Object b() {
        return null;
    }

    public static Object c() {
        return null;
    }
}

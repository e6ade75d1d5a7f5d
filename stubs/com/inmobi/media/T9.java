// Stand-in for the InMobi SDK (ad network, not rebuilt): T9, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class T9 {
    public static Object a() {
        return null;
    }

    public static Object c() {
        return null;
    }
}

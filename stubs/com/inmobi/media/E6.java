// Stand-in for the InMobi SDK (ad network, not rebuilt): E6, obfuscated members the project's glue
// calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class E6 {
    public static Object a(int value) {
        return null;
    }
}

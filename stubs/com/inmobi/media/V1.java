// Stand-in for the InMobi SDK (ad network, not rebuilt): V1, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class V1 {
    public static void a(Object value, Object value2) {
    }
}

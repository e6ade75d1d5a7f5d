// Stand-in for the InMobi SDK (ad network, not rebuilt): J3, obfuscated members the project's glue
// calls; they do nothing.
package com.inmobi.media;

public class J3 {
    public static void a(s3_2 s3, J3 target) {
    }
}

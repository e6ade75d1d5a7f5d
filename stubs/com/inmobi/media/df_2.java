// Stand-in for the InMobi SDK (ad network, not rebuilt): df_2, obfuscated members the project's
// glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class df_2 {
    public static Object a(uf_2 uf, short value) {
        return null;
    }
}

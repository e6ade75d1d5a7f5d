// Stand-in for the InMobi SDK (ad network, not rebuilt): MediaMapper, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class MediaMapper {
    public static Object map(MediaTask mediaTask) {
        return null;
    }
}

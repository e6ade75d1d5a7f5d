// Stand-in for the InMobi SDK (ad network, not rebuilt): MediaTask, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class MediaTask {
    public static Object provideValue(MediaTask target) {
        return null;
    }
}

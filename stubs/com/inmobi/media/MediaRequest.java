// Stand-in for the InMobi SDK (ad network, not rebuilt): MediaRequest, obfuscated members the
// project's glue calls; they do nothing, and those with a result give null.
package com.inmobi.media;

public class MediaRequest {
    public static Object provideValue(MediaRequest target) {
        return null;
    }
}

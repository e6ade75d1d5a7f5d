// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): obfuscated statics the glue calls.
package com.pubmatic.sdk.video.player;

public class POBVideoPlayerController {
    public static void a(POBVideoPlayerController controller, boolean muted) {
    }
}

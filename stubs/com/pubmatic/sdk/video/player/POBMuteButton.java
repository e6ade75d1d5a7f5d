// Stand-in for the PubMatic OpenWrap SDK (ad network, not rebuilt): only the members the project's code calls.
package com.pubmatic.sdk.video.player;

public class POBMuteButton {
    public interface MuteStateChangeListener {
        void onMuteStateChange(boolean muted);
    }
}

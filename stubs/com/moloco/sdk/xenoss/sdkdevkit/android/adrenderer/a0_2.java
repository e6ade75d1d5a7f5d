// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated VAST ad's player controls: mute, replay, skip.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer;

public final class a0_2 {

    public volatile boolean muted;
    public volatile int replays;
    public volatile boolean skipped;

    /** Mutes or unmutes. */
    public void a(boolean mute) {
        muted = mute;
    }

    /** Replays. */
    public void b() {
        replays++;
    }

    /** Skips. */
    public void c() {
        skipped = true;
    }
}

// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; m_2 = the playback device's info.
package com.google.android.exoplayer2;

public final class m_2 implements g {
    public final int a;
    public final int b;
    public final int c;

    public m_2(int playbackType, int minVolume, int maxVolume) {
        a = playbackType;
        b = minVolume;
        c = maxVolume;
    }
}

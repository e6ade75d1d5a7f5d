// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; l1_2 = the stream volume manager; c() re-reads the volume.
package com.google.android.exoplayer2;

public class l1_2 {
    public int volume;

    public void c() {
        volume = Math.max(0, volume);
    }
}

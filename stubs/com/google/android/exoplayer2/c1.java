// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; c1 = a playback error.
package com.google.android.exoplayer2;

public class c1 extends Exception {
    public c1(String message) {
        super(message);
    }
}

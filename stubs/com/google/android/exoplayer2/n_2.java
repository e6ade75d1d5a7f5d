// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; n_2 = an error raised while delivering a player message.
package com.google.android.exoplayer2;

public class n_2 extends Exception {
    public n_2(String message) {
        super(message);
    }
}

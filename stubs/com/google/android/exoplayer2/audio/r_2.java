// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; r_2 = the audio sink; its shared release executor e0, used by f0 pending
// releases, guarded by d0.
package com.google.android.exoplayer2.audio;

import java.util.concurrent.ExecutorService;

public final class r_2 {
    public static final Object d0 = new Object();
    public static ExecutorService e0;
    public static int f0;
}

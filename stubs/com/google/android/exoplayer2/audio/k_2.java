// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; k_2 = the audio renderer's listener (callbacks default to nothing); a_2 = the
// dispatcher that holds it in b.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.j0;

public interface k_2 {
    /** Input format changed (format, reuse evaluation). */
    default void i(j0 format, r3.g evaluation) {}

    /** Decoder enabled (counters). */
    default void f(Object counters) {}

    /** Renderer disabled (counters). */
    default void b(Object counters) {}

    default void onAudioCodecError(Exception error) {}

    final class a_2 {
        public final k_2 b;

        public a_2(k_2 listener) {
            b = listener;
        }
    }
}

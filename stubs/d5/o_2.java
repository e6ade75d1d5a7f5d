// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; o_2 = the video renderer's listener (callbacks default to nothing); a_2 = the
// dispatcher that holds it in b.
package d5;

import com.google.android.exoplayer2.j0;

public interface o_2 {
    default void onVideoDecoderReleased(String decoderName) {}

    /** Input format changed (format, reuse evaluation). */
    default void d(j0 format, r3.g evaluation) {}

    final class a_2 {
        public final o_2 b;

        public a_2(o_2 listener) {
            b = listener;
        }
    }
}

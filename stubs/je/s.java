// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the decoder lookup's scoring hook.
package je;

public final class s {
    private s() {
    }

    /** Scores a decoder; higher scores are preferred. */
    public interface f {
        int getScore(Object codecInfo);
    }
}

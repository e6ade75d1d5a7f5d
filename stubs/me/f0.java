// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the holder of a source and its release handle.
package me;

public final class f0 {
    private f0() {
    }

    /** A media source with the handle that releases it. */
    public static final class b {
        public final c0_2 a;
        public final Releasable b;

        public b(c0_2 period, Releasable releasable) {
            this.a = period;
            this.b = releasable;
        }
    }

    public interface Releasable {
        void release();
    }
}

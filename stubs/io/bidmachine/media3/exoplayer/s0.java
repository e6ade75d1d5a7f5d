// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the playlist's media sources.
package io.bidmachine.media3.exoplayer;

public final class s0 {

    /** A media source in the playlist. */
    public static final class c {

        /** Uid. */
        public final Object a = new Object();
        /** The source. */
        public final Object b;
        public final boolean c;

        public c(Object mediaSource, boolean useLazyPreparation) {
            this.b = mediaSource;
            this.c = useLazyPreparation;
        }
    }
}

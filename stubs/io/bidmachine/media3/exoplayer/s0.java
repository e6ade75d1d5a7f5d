// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the playlist's media sources.
package io.bidmachine.media3.exoplayer;

public final class s0 {

    /** Where the playlist's load events go. */
    public media.MediaEventDispatcher h;

    /** The playlist's listener on one media source. */
    public static final class a_2 {
        public final s0 this$0;

        public a_2(s0 outer) {
            this.this$0 = outer;
        }
    }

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

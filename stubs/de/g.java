// Stand-in for the BidMachine SDK's shaded media3 (not rebuilt): the audio renderer's event dispatcher a_2,
// which hands events to its listener b.
package de;

import io.bidmachine.media3.common.n_2;
import io.bidmachine.media3.exoplayer.h_2;

public class g {
    public interface Listener {
        /** The renderer's input format changed; evaluation tells whether its decoder was reused. */
        void j(n_2 format, h_2 evaluation);
    }

    public static class a_2 {
        public final Listener b;

        public a_2(Listener listener) {
            this.b = listener;
        }
    }
}

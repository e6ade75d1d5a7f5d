// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player UI's
// resource ids, the same resources as the media3-ui library's.
package io.bidmachine.media3.ui;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int exo_track_selection_auto = androidx.media3.ui.R.string.exo_track_selection_auto;

        private string() {
        }
    }

    public static final class dimen {

        public static final int exo_styled_progress_margin_bottom = androidx.media3.ui.R.dimen.exo_styled_progress_margin_bottom;

        private dimen() {
        }
    }
}

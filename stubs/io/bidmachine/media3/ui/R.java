// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player UI's resource ids.
package io.bidmachine.media3.ui;

public final class R {

    private R() {
    }

    public static final class string {

        public static final int exo_track_selection_auto = android.R.string.untitled;

        private string() {
        }
    }

    public static final class dimen {

        public static final int exo_styled_progress_margin_bottom = android.R.dimen.app_icon_size;

        private dimen() {
        }
    }
}

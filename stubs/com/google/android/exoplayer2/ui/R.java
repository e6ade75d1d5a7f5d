// Stand-in for ExoPlayer 2 UI (obfuscated in the callers' build, so the served library can't take
// their names): only what glue reaches; the two resources glue reads, which the served media3-ui library carries.
package com.google.android.exoplayer2.ui;

public final class R {
    private R() {}

    public static final class string {
        private string() {}
        public static final int exo_track_selection_auto = androidx.media3.ui.R.string.exo_track_selection_auto;
    }

    public static final class dimen {
        private dimen() {}
        public static final int exo_styled_progress_margin_bottom = androidx.media3.ui.R.dimen.exo_styled_progress_margin_bottom;
    }
}

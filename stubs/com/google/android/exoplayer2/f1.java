// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; f1 = the player; c = its listener (every callback defaults to nothing).
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.t;

public interface f1 {
    t getTrackSelectionParameters();

    /** Sets the track selection parameters. */
    void e(t parameters);

    interface c {
        default void onIsPlayingChanged(boolean isPlaying) {}

        default void onAvailableCommandsChanged(Object commands) {}

        default void onMediaMetadataChanged(Object mediaMetadata) {}

        default void onCues(Object cues) {}

        default void onMetadata(Object metadata) {}

        default void onPlayerError(Object error) {}

        default void onPlayerErrorChanged(Object error) {}

        default void onTracksChanged(Object tracks) {}

        default void onDeviceInfoChanged(Object deviceInfo) {}

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}

        default void onRenderedFirstFrame() {}
    }
}

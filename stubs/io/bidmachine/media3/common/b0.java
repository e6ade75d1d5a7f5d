// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): the player interface and its listener, events and positions.
package io.bidmachine.media3.common;

public interface b0 {

    boolean isCommandAvailable(int command);

    i0 getTrackSelectionParameters();

    /** Sets the track selection parameters. */
    void d(i0 parameters);

    /** Player listener; every callback is optional. */
    interface c {

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onPlaybackSuppressionReasonChanged(int reason) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onRenderedFirstFrame() {
        }

        /** Player error. */
        default void m(z error) {
        }

        /** Position discontinuity. */
        default void r(int reason, d oldPosition, d newPosition) {
        }

        /** Video size changed. */
        default void a(o0_2 videoSize) {
        }

        /** Cues changed. */
        default void o(Object cues) {
        }

        /** Metadata changed. */
        default void w(Object metadata) {
        }

        /** Events happened. */
        default void x(b events) {
        }

        /** Track selection parameters changed. */
        default void y(i0 parameters) {
        }

        default void onAudioSessionIdChanged(int audioSessionId) {
        }
    }

    /** Events that happened together. */
    final class b {

        public final m_2 a;

        public b(m_2 flags) {
            this.a = flags;
        }
    }

    /** A playback position. */
    final class d {

        /** Position in ms. */
        public final long f;

        public d(long positionMs) {
            this.f = positionMs;
        }
    }
}

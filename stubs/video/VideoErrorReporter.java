// Stand-in for a renamed copy of the player's video event dispatcher (ad SDK's player, not rebuilt).
package video;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoErrorReporter {
    private VideoErrorReporter() {
    }

    /** One listener's events. */
    public static final class VideoEventListener {
        public final VideoRendererEventListener listener;

        public VideoEventListener(VideoRendererEventListener listener) {
            this.listener = listener;
        }
    }
}

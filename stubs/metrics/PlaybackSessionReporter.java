// Stand-in for the media metrics listener of an ad SDK's player copy (renamed, not rebuilt): the
// platform playback session its events are reported to.
package metrics;

import android.media.metrics.PlaybackSession;

public class PlaybackSessionReporter {
    public final PlaybackSession playbackSession;

    public PlaybackSessionReporter(PlaybackSession playbackSession) {
        this.playbackSession = playbackSession;
    }
}

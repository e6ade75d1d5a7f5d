// Stand-in for a renamed copy of the player's progressive media period (ad SDK's player, not rebuilt):
// what the source-info refresh reads and sets.
package source;

import timeline.MediaTimeline;

public class ProgressivePeriod {
    public MediaTimeline timeline;
    public Object icyHeaders;
    public long durationUs = -9223372036854775807L;
    public boolean isLive;
    public boolean lengthKnown;
    public int dataType = 1;
    public boolean prepared;
    public final Listener listener;

    public ProgressivePeriod(Listener listener) {
        this.listener = listener;
    }

    /** Ends preparation once the timeline is known. */
    public void maybeFinishPrepare() {
        if (timeline != null) {
            prepared = true;
        }
    }

    public interface Listener {
        void onSourceInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
    }
}

// Stand-in for a renamed copy of the player's single-period timeline (ad SDK's player, not rebuilt).
package timeline;

public class MediaTimeline {
    private final long durationUs;
    private final boolean seekable;

    public MediaTimeline(long durationUs, boolean seekable) {
        this.durationUs = durationUs;
        this.seekable = seekable;
    }

    public long getDurationUs() {
        return durationUs;
    }

    public boolean isSeekable() {
        return seekable;
    }

    /** A timeline of the given duration that can't be seeked. */
    public static class Unseekable extends MediaTimeline {
        public Unseekable(long durationUs) {
            super(durationUs, false);
        }
    }
}

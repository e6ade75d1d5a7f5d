// Stand-in for a renamed copy of the player media-source listener (ad SDK, not rebuilt).
package playback;

public interface PlaybackEventListener {

    default void onMediaEvent(EventInfo eventInfo, media.MediaLoadInfo loadInfo) {
    }

    /** Where an event happened. */
    final class EventInfo {
        public final int windowIndex;

        public EventInfo(int windowIndex) {
            this.windowIndex = windowIndex;
        }
    }
}

// Stand-in for a renamed copy of an ad SDK player's listener set (not rebuilt): the event each listener gets.
package playback;

public final class PlaybackListeners {
    private PlaybackListeners() {
    }

    public interface Event {
        void invoke(Object listener);
    }
}

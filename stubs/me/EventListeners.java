// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the media source's listener list.
package me;

public final class EventListeners {
    private EventListeners() {
    }

    public interface Listener {
        void onEvent(int code, EventOptions options);
    }
}

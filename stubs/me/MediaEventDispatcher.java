// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the dispatcher that sends media events to a listener.
package me;

public class MediaEventDispatcher {

    /** Sends the event code with its options to the listener. */
    public void dispatch(int code, EventListeners.Listener listener, EventOptions options) {
        listener.onEvent(code, options);
    }

    public static final class Event {
        public final int code;

        public Event(int code) {
            this.code = code;
        }
    }
}

// Stand-in for a renamed copy of the player's audio renderer (ad SDK's player, not rebuilt): its
// sink callback and the event dispatcher that posts to the listener's handler.
package playback;

import android.os.Handler;

import audio.AudioTrackSink;

public class PlaybackComponent {
    public final Dispatcher dispatcher;

    public PlaybackComponent(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public static class Callback implements AudioTrackSink.Listener {
        public final PlaybackComponent this$0;

        public Callback(PlaybackComponent outer) {
            this.this$0 = outer;
        }
    }

    public static class Dispatcher {
        public final Handler handler;
        public final Delegate delegate;

        public Dispatcher(Handler handler, Delegate delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }
    }

    public interface Delegate {
        void dispatch(PlaybackEvent event);
    }
}

// Stand-in for BidMachine's shaded media3 (ad SDK's video player, not rebuilt) under a renamed
// package: holds the listener that hears of changed decoder counters.
package audio.sink;

import io.bidmachine.media3.exoplayer.g;

public class AudioSinkListenerHolder {
    public Listener listener;

    public AudioSinkListenerHolder(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onChanged(g counters);
    }
}

// Stand-in for an ad SDK's video player controller (renamed, not rebuilt): the listener it registers
// with the player hands video size changes to the controller's event listener.
package player;

import io.bidmachine.media3.common.o0_2;

public class PlayerController {
    public EventListener eventListener;

    public interface EventListener {
        void onEvent(o0_2 videoSize);
    }

    public static class Listener {
        public final PlayerController owner;

        public Listener(PlayerController owner) {
            this.owner = owner;
        }
    }
}

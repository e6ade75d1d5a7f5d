// Stand-in for an ad SDK's player session (renamed, not rebuilt): holds the latest state for its listener
// until it fails; a failed session is no longer active.
package player;

import app.media.AdError2;

import state.StateUpdate;

public class PlayerSession {
    public final Listener listener;
    public StateUpdate pendingState;
    public AdError2 error;

    public PlayerSession(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onUpdated(PlayerSession session);
    }

    public void ensureActive() {
        if (error != null) {
            throw new IllegalStateException("Player session failed: " + error);
        }
    }

    public void fail(AdError2 failure) {
        error = failure;
    }
}

package adapters;

import bidmachine.ads.AdResult;
import bidmachine.ads.AdResultSlot;

/** Loads a network's rewarded ad into a pool slot. */
public final class RewardedAdLoader {
    private RewardedAdLoader() {
    }

    /** Told of a finished load: the slot it went to and what came back (null when nothing loaded). */
    public interface Callback {
        void onResult(AdResultSlot slot, AdResult result);
    }

    /** One load: the slot its result goes to and who is told. */
    public static final class AdResultHandler {
        public final AdResultSlot slot;
        public final Callback callback;

        public AdResultHandler(AdResultSlot slot, Callback callback) {
            this.slot = slot;
            this.callback = callback;
        }
    }
}

package app.ads;

import adapters.RewardedAdLoader;

import bidmachine.ads.AdResultSlot;

/** Loads a network's interstitial ad into a pool slot. */
public final class InterstitialLoader {
    private InterstitialLoader() {
    }

    /** One load: the slot its result goes to and who is told. */
    public static final class Request {
        public final AdResultSlot slot;
        public final RewardedAdLoader.Callback listener;

        public Request(AdResultSlot slot, RewardedAdLoader.Callback listener) {
            this.slot = slot;
            this.listener = listener;
        }
    }
}

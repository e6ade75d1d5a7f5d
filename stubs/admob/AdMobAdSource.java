// Stand-in for BidMachine's AdMob network adapter (ad network, not rebuilt): the paid-event listener
// of a loaded ad hands the revenue to the ad's callback.
package admob;

public final class AdMobAdSource {
    private AdMobAdSource() {
    }

    public interface Callback {
        void onPaid(AdMobRevenue revenue);
    }

    public static class PaidListener {
        public final Callback callback;

        public PaidListener(Callback callback) {
            this.callback = callback;
        }
    }
}

// Stand-in for an ad SDK's Google Ad Manager bridge (renamed, not rebuilt): the load callback.
package gam;

public final class GamAds {
    private GamAds() {
    }

    public static final class Loader {
        private Loader() {
        }

        public interface Callback {
            void onLoaded(InternalGamAd ad);

            void onFailure();
        }
    }
}

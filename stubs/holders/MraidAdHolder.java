// Stand-in for a renamed ad SDK holder of an MRAID ad (not rebuilt): d() releases the ad.
package holders;

public class MraidAdHolder {
    public MraidAd mraidAd;

    public interface MraidAd {
        void d();
    }
}

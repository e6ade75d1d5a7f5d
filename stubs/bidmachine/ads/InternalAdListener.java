// Stand-in for the BidMachine SDK (ad network, not rebuilt): what an internal ad tells about its clicks, expiry and shows.
package bidmachine.ads;

public interface InternalAdListener {

    void onAdClicked();

    void onAdExpired();

    void onAdShown();
}

// Stand-in for BidMachine's OM video tracker (ad network internals, not rebuilt): l0 ends the video's tracking.
package sc;

public class e extends c {
    public boolean videoEnded;

    public void l0() {
        videoEnded = true;
    }
}

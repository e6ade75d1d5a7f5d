// Stand-in for a renamed BidMachine tracking request (not rebuilt): the url it is sent to.
package tracking;

public class TrackingRequest {
    public final String url;

    public TrackingRequest(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}

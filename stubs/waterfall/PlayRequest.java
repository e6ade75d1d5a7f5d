// Stand-in for an ad SDK waterfall request (renamed, not rebuilt).
package waterfall;

public class PlayRequest {
    public final String placement;

    public PlayRequest(String placement) {
        this.placement = placement;
    }
}

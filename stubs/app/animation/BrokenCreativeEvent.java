// Stand-in for an ad SDK's broken-creative event, renamed (not rebuilt): what went wrong with a creative.
package app.animation;

public class BrokenCreativeEvent {
    public final String reason;

    public BrokenCreativeEvent(String reason) {
        this.reason = reason;
    }
}

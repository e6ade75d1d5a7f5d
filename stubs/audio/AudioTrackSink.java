// Stand-in for a renamed copy of the player's audio sink (ad SDK's player, not rebuilt).
package audio;

public final class AudioTrackSink {
    private AudioTrackSink() {
    }

    public interface Listener {
    }
}

// Stand-in for an ad SDK's player state update (renamed, not rebuilt): the playback state and position a
// player session hands its listener.
package state;

public final class StateUpdate {
    public final int playbackState;
    public final long positionMs;

    public StateUpdate(int playbackState, long positionMs) {
        this.playbackState = playbackState;
        this.positionMs = positionMs;
    }
}

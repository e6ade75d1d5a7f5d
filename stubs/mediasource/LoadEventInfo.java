// Stand-in for a renamed copy of the player's load description (ad SDK's player, not rebuilt).
package mediasource;

public final class LoadEventInfo {
    public final long loadTaskId;

    public LoadEventInfo(long loadTaskId) {
        this.loadTaskId = loadTaskId;
    }
}

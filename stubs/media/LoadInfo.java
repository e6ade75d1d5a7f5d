// Stand-in for a renamed copy of the player load description (ad SDK, not rebuilt).
package media;

public final class LoadInfo {
    public final long loadTaskId;

    public LoadInfo(long loadTaskId) {
        this.loadTaskId = loadTaskId;
    }
}

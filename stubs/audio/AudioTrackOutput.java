// Stand-in for a renamed copy of the player's default audio sink (ad SDK's player, not rebuilt):
// the shared executor that releases audio tracks, and the count of releases still pending.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioTrackOutput {
    public static final Object releaseLock = new Object();
    public static ExecutorService releaseExecutor;
    public static int pendingReleaseCount;

    private AudioTrackOutput() {
    }
}

// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the description of one load.
package me;

public class q_2 {
    public final long a;
    public final android.net.Uri b;

    public q_2(long loadTaskId, android.net.Uri uri) {
        this.a = loadTaskId;
        this.b = uri;
    }
}

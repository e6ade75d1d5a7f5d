// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the SDK level the player reads.
package zd;

public final class SdkVersion {
    public static final int a = android.os.Build.VERSION.SDK_INT;
    public static final int level = a;
    public static final int SDK_INT = a;

    private SdkVersion() {
    }
}

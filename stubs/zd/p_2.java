// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the log wrapper.
package zd;

public final class p_2 {
    private p_2() {
    }

    public static void e(String tag, String message) {
        android.util.Log.i(tag, message);
    }
}

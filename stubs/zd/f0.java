// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the player utilities.
package zd;

public final class f0 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
    public static final String b_4 = android.os.Build.DEVICE + ", " + android.os.Build.MODEL + ", " + android.os.Build.MANUFACTURER + ", " + a;

    private f0() {
    }

    /** Constrains a value to [min, max]. */
    public static float h(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Milliseconds to microseconds; the unset time (-9223372036854775807) stays unset. */
    public static long M(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }
}

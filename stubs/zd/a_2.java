// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the assertions.
package zd;

public final class a_2 {
    private a_2() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}

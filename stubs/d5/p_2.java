// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; p_2 = a video size.
package d5;

public final class p_2 {
    public final int a;
    public final int b;

    public p_2(int width, int height) {
        a = width;
        b = height;
    }
}

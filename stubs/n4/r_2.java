// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; r_2 = what a load was for.
package n4;

public final class r_2 {
    public final int a;
    public final int b;

    public r_2(int dataType, int trackType) {
        a = dataType;
        b = trackType;
    }
}

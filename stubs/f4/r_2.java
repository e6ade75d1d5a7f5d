// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; r_2 = the codec utilities; f = scores a codec to order the choice.
package f4;

public final class r_2 {
    private r_2() {}

    public interface f {
        int getScore(Object codec);
    }
}

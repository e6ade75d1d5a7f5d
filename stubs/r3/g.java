// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; g = whether a decoder can be reused for a new format.
package r3;

public final class g {
    public final String a;
    public final int d;

    public g(String decoderName, int result) {
        a = decoderName;
        d = result;
    }
}

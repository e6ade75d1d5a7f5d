// Stand-in for an ad SDK's ad session (obfuscated, not rebuilt): holds its MRAID controller p.
package dg;

public class j_2 {
    public pd.f p;
}

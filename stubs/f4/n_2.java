// Stand-in for ExoPlayer 2 (obfuscated in the callers' build, so the served library can't take their
// names): only what glue reaches; n_2 = a media codec (a = its name).
package f4;

public final class n_2 {
    public final String a;

    public n_2(String name) {
        a = name;
    }
}

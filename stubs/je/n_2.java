// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): a decoder's description.
package je;

public class n_2 {
    public final String a;

    public n_2(String name) {
        this.a = name;
    }
}

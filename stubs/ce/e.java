// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the analytics collector's event times by event.
package ce;

public class e {
    public final android.util.SparseArray<b.a_2> f = new android.util.SparseArray<>();
}

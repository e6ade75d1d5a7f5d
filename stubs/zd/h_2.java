// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the consumer type.
package zd;

public interface h_2 {
    void accept(Object value);
}

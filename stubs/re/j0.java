// Stand-in for the media3 copy shaded into an ad SDK (obfuscated, not rebuilt): a listener of player state.
package re;

public interface j0 {
    void e(io.bidmachine.media3.common.n_2 state);
}

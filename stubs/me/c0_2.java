// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): a media period that reports back to its callback.
package me;

public class c0_2 {
    public a_2 s;
    public boolean released;

    /** Releases the period. */
    public void o() {
        released = true;
    }

    /** Told when the period wants to continue loading. */
    public interface a_2 {
        void f(c0_2 period);
    }
}

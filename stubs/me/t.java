// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): the data of a media load.
package me;

public class t {
    public final int a;
    public final Object b;

    public t(int dataType, Object trackFormat) {
        this.a = dataType;
        this.b = trackFormat;
    }
}

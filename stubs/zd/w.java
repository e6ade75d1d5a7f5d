// Stand-in for the media3 (ExoPlayer) copy shaded into an ad SDK (renamed internals, not rebuilt): a byte buffer read with a position.
package zd;

public class w {
    public byte[] a;
    public int b;
    public int c;

    public w() {
        this(new byte[0]);
    }

    public w(byte[] data) {
        this.a = data;
        this.c = data.length;
    }
}

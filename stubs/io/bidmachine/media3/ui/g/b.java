// Stand-in for BidMachine's shaded media3 (io.bidmachine.media3, ad SDK's video player, not rebuilt): a track entry of the track selection view, ordered by
// score, then name and id.
package io.bidmachine.media3.ui.g;

public final class b {

    public final int b;
    public final String c;
    public final String d;

    public b(int score, String name, String id) {
        this.b = score;
        this.c = name;
        this.d = id;
    }
}

// Stand-in for an ad SDK's video player view (obfuscated, not rebuilt): j = its MediaPlayer, o = muted,
// e() = ready to play, j() tells the view the mute state changed; the reset glue clears s/t, sets u, stops
// it (a()), shows a content kind (l(n_2)), cancels its timer l and reaches its ad session c_3.
package gg;

import android.media.MediaPlayer;

public class j_2 {
    public MediaPlayer j;
    public boolean o;
    public boolean prepared;
    public int muteChanges;
    public boolean s;
    public boolean t;
    public boolean u;
    public java.util.Timer l;
    public Object c_3;
    public n_2 shown;
    public boolean stopped;

    public boolean e() {
        return prepared;
    }

    public void j() {
        muteChanges++;
    }

    public void a() {
        stopped = true;
    }

    public void l(n_2 kind) {
        shown = kind;
    }
}

// Stand-in for an ad SDK's video player view (obfuscated, not rebuilt): j = its MediaPlayer, o = muted,
// e() = ready to play, j() tells the view the mute state changed.
package gg;

import android.media.MediaPlayer;

public class j_2 {
    public MediaPlayer j;
    public boolean o;
    public boolean prepared;
    public int muteChanges;

    public boolean e() {
        return prepared;
    }

    public void j() {
        muteChanges++;
    }
}

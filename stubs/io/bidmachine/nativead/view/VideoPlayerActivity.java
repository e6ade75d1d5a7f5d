// Stand-in for the BidMachine SDK (ad network, not rebuilt): the native ad's full-screen video player screen.
package io.bidmachine.nativead.view;

import android.app.Activity;

public class VideoPlayerActivity extends Activity {

    /** Playback position in ms. */
    public volatile int c_3;
}

// Stand-in for the BidMachine SDK (ad network, not rebuilt): the MRAID web view.
package io.bidmachine.iab.mraid;

import android.content.Context;
import android.webkit.WebView;

public class p0_2 extends WebView {

    public p0_2(Context context) {
        super(context);
    }

    /** Stops the page's scripts and media. */
    public void c() {
        onPause();
        stopLoading();
    }
}

// Stand-in for the BidMachine SDK (ad network, not rebuilt): the MRAID full-screen screen; f holds the shown
// interstitials by id.
package io.bidmachine.iab.mraid;

import android.app.Activity;
import android.util.SparseArray;

public class MraidActivity extends Activity {

    public static final SparseArray<Object> f = new SparseArray<>();
}

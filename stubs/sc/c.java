// Stand-in for BidMachine's OM tracker (ad network internals, not rebuilt): f = the OM session, g its
// ad events, h its media events; c_3 = started, e = impression still due; f(name) notes an event.
package sc;

import android.util.Log;

import com.iab.omid.library.appodeal.adsession.AdEvents;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.media.MediaEvents;

import java.util.concurrent.atomic.AtomicBoolean;

public class c {
    public AdSession f;
    public AdEvents g;
    public MediaEvents h;
    public final AtomicBoolean c_3 = new AtomicBoolean();
    public final AtomicBoolean e = new AtomicBoolean();

    public void f(String event) {
        Log.d("OMTracker", event);
    }

    /** Reports the ad loaded. */
    public void g(AdEvents adEvents) {
        adEvents.loaded(null);
    }

    /** Delay before a finished session is let go, in milliseconds. */
    public long d() {
        return 1000L;
    }
}

// Stand-in for an ad SDK's Google Ad Manager bridge (renamed, not rebuilt): one GAM ad. No GAM ads are
// served here, so a load always fails.
package gam;

import android.content.Context;

public class InternalGamAd {
    public enum State { Idle, Loading, Loaded, Failed }

    public State state = State.Idle;

    public void load(Context context, GamAds.Loader.Callback callback) {
        state = State.Failed;
        callback.onFailure();
    }
}

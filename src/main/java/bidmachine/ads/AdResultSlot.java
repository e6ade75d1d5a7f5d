package bidmachine.ads;

import com.google.android.gms.ads.AdValue;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A network ad held for the pool: the result of its last load (null while none came back), the
 * value its paid event reported, its format, state and the listener its events go to.
 */
public class AdResultSlot {
    private static final AtomicLong CREATED = new AtomicLong();

    public volatile AdValue adValue;
    private volatile AdResult result;

    public final AdsFormat format;
    /** Creation order: pools serve their oldest reserved ad first. */
    public final long createdOrder = CREATED.incrementAndGet();
    public volatile State state = State.Idle;
    /** Held weakly, so the ad does not keep its listener alive. */
    public volatile WeakReference<InternalAdListener> listener;
    public final Map<String, Object> extras = new ConcurrentHashMap<>();
    /** The waterfall unit the ad was loaded for, when it came from one. */
    public volatile Waterfall.Configuration.AdUnit adUnit;

    public AdResultSlot(AdsFormat format) {
        this.format = format;
    }

    public void setResult(AdResult result) {
        this.result = result;
    }

    public AdResult getResult() {
        return result;
    }

    public void pause() {
        if (state == State.Shown) {
            state = State.Paused;
        }
    }

    /** Closes the ad; wasShown tells whether it reached the screen. */
    public void close(boolean wasShown) {
        state = wasShown ? State.Closed : State.Expired;
    }

    /** In order: an ad whose state's ordinal is 4 or more has been shown. */
    public enum State {
        Idle,
        Loading,
        Loaded,
        Expired,
        Shown,
        Paused,
        Closed
    }
}

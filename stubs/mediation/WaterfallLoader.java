// Stand-in for the BidMachine SDK's waterfall loader (ad network, renamed, not rebuilt): its name for
// the logs, and the state one step of its ad-unit waterfall works on (pool, pending units, factory,
// the results it reports and the events it tracks).
package mediation;

import android.content.Context;

import bidmachine.ads.AdPool;
import bidmachine.ads.InternalAdBase;

import common.AdShowError;

import io.bidmachine.AdsFormat;
import io.bidmachine.TrackEventType;
import io.bidmachine.protobuf.Waterfall;

import java.util.ArrayList;
import java.util.List;

public class WaterfallLoader {
    public final String name;
    public final String logTag;
    public String waterfallId;
    public Context context;
    public AdPool adPool;
    public AdsFormat adsFormat;
    /** Reserved ads of the format at which a cheaper unit is not loaded. */
    public int minReadyCount;
    public AdFactory adFactory;
    public Object loadParams;
    public Object extraParams;
    /** Units not tried yet, in order. */
    public final List<Waterfall.Configuration.AdUnit> pendingAdUnits = new ArrayList<>();
    /** The unit loadNext moved on to, or null. */
    public Waterfall.Configuration.AdUnit currentAdUnit;
    public final List<Result> results = new ArrayList<>();
    public final List<TrackEventType> trackedEvents = new ArrayList<>();
    public boolean finished;

    public WaterfallLoader(String name) {
        this.name = name;
        this.logTag = name + "Waterfall";
    }

    /** Makes the internal ad for one unit; null when it can't. */
    public interface AdFactory {
        InternalAd createInternalAd(Object loadParams, Object extraParams, AdsFormat format,
                                    Waterfall.Configuration.AdUnit adUnit, bidmachine.ads.InternalAdListener listener);
    }

    /** An internal ad a unit is loaded into. */
    public abstract static class InternalAd extends InternalAdBase {
        public final String logTag;

        protected InternalAd(AdsFormat format, Waterfall.Configuration.AdUnit adUnit) {
            super(format);
            this.adUnit = adUnit;
            this.logTag = "InternalAd(" + adUnit.getAdUnitId() + ")";
        }

        public abstract void load(Context context, LoadCallback callback);
    }

    /** What one unit ended with. */
    public static final class Result {
        public final Waterfall.Configuration.AdUnit adUnit;
        public final Waterfall.Result.AdUnit.Status status;
        public final AdShowError error;

        Result(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status, AdShowError error) {
            this.adUnit = adUnit;
            this.status = status;
            this.error = error;
        }
    }

    public void reportResult(Waterfall.Configuration.AdUnit adUnit, Waterfall.Result.AdUnit.Status status,
                             Object price, AdShowError error) {
        pendingAdUnits.remove(adUnit);
        results.add(new Result(adUnit, status, error));
    }

    public void finish() {
        finished = true;
    }

    /** Moves on to the next pending unit; with none left the waterfall finishes. */
    public void loadNext(Object reason) {
        currentAdUnit = pendingAdUnits.isEmpty() ? null : pendingAdUnits.get(0);
        if (currentAdUnit == null) {
            finish();
        }
    }

    public void trackEvent(TrackEventType type, Waterfall.Configuration.AdUnit adUnit, InternalAd ad, Object error) {
        trackedEvents.add(type);
    }

    /** Listens to the internal ad being loaded. */
    public class InternalAdListener implements bidmachine.ads.InternalAdListener {
        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdExpired() {
        }

        @Override
        public void onAdShown() {
        }
    }

    /** Takes the outcome of one load: a loaded ad goes to the pool, a failure moves on. */
    public class LoadCallback {
        public void onLoaded(InternalAd ad) {
            adPool.addAd(ad);
            reportResult(ad.adUnit, Waterfall.Result.AdUnit.Status.STATUS_LOADED, null, null);
            finish();
        }

        public void onFailed(InternalAd ad, AdShowError error) {
            reportResult(ad.adUnit, Waterfall.Result.AdUnit.Status.STATUS_FAILED, null, error);
            loadNext(error);
        }
    }
}

/*
 * Serves a pre-reserved banner through the unified banner flow: load finds the slot linked to the
 * network ad unit, requires an InternalBannerAd, wires its events to a CallbackWrapper and passes
 * the ad object to onAdLoaded. The loaded ad then receives pause and close calls and supplies
 * extras until release clears it.
 */
package bidmachine.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.lang.ref.WeakReference;
import java.util.Locale;
import java.util.Map;

import log.Logger;
import log.VisibilitySource;

import common.AdShowError;

import unified.AdInfoProvider;
import unified.UnifiedAdCallback;
import unified.UnifiedAdParams;
import unified.UnifiedBannerAdapter;
import unified.UnifiedBannerCallback;

public final class NetworkAdAdapter extends UnifiedBannerAdapter {

    @NonNull
    public final AdSource adSource;

    @Nullable
    @VisibleForTesting
    public InternalBannerAd currentAd;

    @Nullable
    private CallbackWrapper callbackWrapper;

    public NetworkAdAdapter(@NonNull AdSource adSource) {
        this.adSource = adSource;
    }

    @Override
    public final void load(
            @NonNull ContextProvider contextProvider,
            @NonNull UnifiedAdCallback callback,
            @NonNull UnifiedAdParams loader,
            @NonNull AdInfoProvider adInfoProvider,
            @NonNull NetworkAdUnit unit) throws Throwable {
        // A callback of another type raises ClassCastException; unlike the native adapter, the
        // wrapper is stored only on success, so a rejected load leaves callbackWrapper and
        // currentAd unchanged.
        UnifiedBannerCallback bannerCallback = (UnifiedBannerCallback) callback;
        CallbackWrapper delegate = new CallbackWrapper(bannerCallback);
        AdResultSlot ad = adSource.adPool.getAdForUnit(unit);
        if (ad == null) {
            Logger.logLazyTagged(adSource.logger, () -> String.format(Locale.ENGLISH, "No ad found for unit - %s", unit));
            AdSource.reject(delegate, null, AdShowError.create("Can't find reserved InternalAd by NetworkAdUnit"));
            return;
        }
        if (!(ad instanceof InternalBannerAd)) {
            AdSource.reject(delegate, ad, AdShowError.create("InternalAd object has an incompatible ad type"));
            return;
        }
        // The listener is set before onAdLoaded so the ad's later events reach the wrapper. It is
        // held weakly by the ad, so the adapter keeps the wrapper alive.
        callbackWrapper = delegate;
        ad.listener = new WeakReference<>(delegate);
        currentAd = (InternalBannerAd) ad;
        // When the ad's config overrides callbacks, the visibility source is switched before
        // onAdLoaded so it is already set when the load is reported.
        if (currentAd.config.getOverrideCallbacks()){
            bannerCallback.setVisibilitySource(VisibilitySource.BidMachine);
        }
        bannerCallback.onAdLoaded(currentAd.getAdObject());
    }

    @Override
    public final void release() {
        if (currentAd != null) {
            currentAd.close(currentAd.state.ordinal() >= 4);
            // Clearing currentAd makes later release and onPause calls no-ops; callbackWrapper
            // stays set.
            currentAd = null;
        }
    }

    @Override
    public final void onPause() {
        if (currentAd != null) {
            currentAd.pause();
        }
    }

    @VisibleForTesting
    public static final class CallbackWrapper extends AdCallbackForwarder<InternalBannerAd, UnifiedBannerCallback> {
        public CallbackWrapper(UnifiedAdCallback callback) {
            super((UnifiedBannerCallback) callback);
        }
    }

    @Nullable
    @Override
    public final Map<String, Object> getExtras() {
        // Null when nothing is loaded or after release.
        return currentAd != null ? currentAd.extras : null;
    }
}

/*
 * Serves a pre-reserved native ad through the load flow: load looks up the slot the pool linked to
 * the network ad unit, requires an InternalNativeAd, points its weak listener at a new
 * load-callback wrapper and reports success. release drops the wrapper, then closes and forgets
 * the ad.
 */
package bidmachine.ads;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.ContextProvider;
import io.bidmachine.NetworkAdUnit;

import java.lang.ref.WeakReference;
import java.util.Locale;

import log.Logger;

import common.AdShowError;

import unified.AdInfoProvider;
import unified.UnifiedAdCallback;
import unified.UnifiedAdLoadCallback;
import unified.UnifiedAdParams;

public final class BannerAdAdapter extends AdAdapter {

    @Nullable
    @VisibleForTesting
    public LoaderCallbackWrapper loaderCallback;

    public BannerAdAdapter(AdSource adSource) {
        super(adSource);
    }

    @Override
    public final void load(
            @NonNull ContextProvider contextProvider,
            @NonNull UnifiedAdCallback callback,
            @NonNull UnifiedAdParams loader,
            @NonNull AdInfoProvider adInfoProvider,
            @NonNull NetworkAdUnit unit) throws Throwable {
        // A callback that is not a UnifiedAdLoadCallback raises ClassCastException out of load.
        UnifiedAdLoadCallback loadCallback = (UnifiedAdLoadCallback) callback;
        LoaderCallbackWrapper delegate = new LoaderCallbackWrapper(loadCallback, this);
        // Stored before the lookup, so getCallback returns this wrapper even when the load is
        // rejected.
        loaderCallback = delegate;
        AdResultSlot ad = adSource.adPool.getAdForUnit(unit);
        if (ad == null) {
            Logger.logLazyTagged(adSource.logger, () -> String.format(Locale.ENGLISH, "No ad found for unit - %s", unit));
            AdSource.reject(delegate, null, AdShowError.create("Can't find reserved InternalAd by NetworkAdUnit"));
            return;
        }
        if (!(ad instanceof InternalNativeAd)) {
            AdSource.reject(delegate, ad, AdShowError.create("InternalAd object has an incompatible ad type"));
            return;
        }
        // The ad holds the wrapper only weakly; the loaderCallback field keeps it reachable.
        ad.listener = new WeakReference<>(delegate);
        this.ad = (InternalNativeAd) ad;
        loadCallback.onAdLoaded();
    }

    @Override
    public final void release() {
        loaderCallback = null;
        if (ad != null) {
            ad.close(ad.state.ordinal() >= 4);
            // Clearing the field after closing makes a second release do nothing.
            ad = null;
        }
    }

    @Override
    @Nullable
    public final NativeAdCallbackDelegate getCallback() {
        return loaderCallback;
    }

    @VisibleForTesting
    public static final class LoaderCallbackWrapper extends NativeAdCallbackDelegate<InternalNativeAd> {
        public LoaderCallbackWrapper(UnifiedAdLoadCallback callback, AdAdapter adapter) {
            super(callback, adapter);
        }
    }
}

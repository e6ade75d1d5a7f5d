/*
 * Passes an internal ad's click, expiry and shown events, plus errors given to reportError,
 * straight to one unified callback fixed at construction. The three listener methods are final, so
 * subclasses can only narrow the callback type.
 */
package bidmachine.ads;

import androidx.annotation.NonNull;

import common.AdShowError;

import unified.UnifiedAdCallback;

public abstract class AdCallbackForwarder<
        InternalAdType extends AdResultSlot,
        UnifiedAdCallbackType extends UnifiedAdCallback>
        implements InternalAdListener {
    @NonNull
    public final UnifiedAdCallbackType callback;

    public AdCallbackForwarder(@NonNull UnifiedAdCallbackType callback) {
        this.callback = callback;
    }

    public final void reportError(@NonNull AdShowError error) {
        this.callback.onError(error);
    }

    @Override
    public final void onAdClicked() {
        this.callback.onAdClicked();
    }

    @Override
    public final void onAdExpired() {
        this.callback.onAdExpired();
    }

    @Override
    public final void onAdShown() {
        this.callback.onAdShown();
    }
}

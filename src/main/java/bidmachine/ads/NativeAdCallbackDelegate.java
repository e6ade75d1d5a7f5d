/*
 * Narrows the forwarder to UnifiedAdLoadCallback so load-flow adapters receive internal ad events
 * through InternalAdListener.
 */
package bidmachine.ads;

import androidx.annotation.NonNull;

import unified.UnifiedAdLoadCallback;

public class NativeAdCallbackDelegate<InternalAdType extends InternalAdBase>
        extends AdCallbackForwarder<InternalAdType, UnifiedAdLoadCallback>
        implements InternalAdListener {

    public NativeAdCallbackDelegate(@NonNull UnifiedAdLoadCallback callback, @NonNull AdAdapter adAdapter) {
        super(callback);
    }
}

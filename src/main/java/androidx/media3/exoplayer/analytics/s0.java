/*
 * Adapts a selector and two objects to several callbacks. invoke switches on the selector between
 * a playlist-metadata analytics event and a static nh0 call. get builds a log line from a play
 * request and an estimated price. then stores a completed task holding the config container and
 * returns one. The methods other than invoke ignore the selector.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigValues;

import io.bidmachine.protobuf.Waterfall;

import util.ValueSupplier;

import waterfall.LogFormatter;
import waterfall.PlayRequest;

import yads.c6_2;
import yads.d03;
import yads.g6_2;
import yads.ge_2;
import yads.ie_2;
import yads.kr2;
import yads.nh0;
import yads.v14;

public final class s0 implements ListenerSet.Event, c6_2,
        d03, SuccessContinuation, ValueSupplier {
    public final int b;
    public final Object c;
    public final Object d;

    public s0(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void a() {
        g6_2.a((g6_2) this.c, (kr2) this.d);
    }

    @Override
    public Object get() {
        PlayRequest request = (PlayRequest) this.c;
        String placementName = LogFormatter.formatPlacement(request.placement);
        Waterfall.Result.EstimatedPrice price = (Waterfall.Result.EstimatedPrice) this.d;
        String roundName = LogFormatter.formatPrice(price);
        // Example: if the placement formats as P and the price as R, the result is "onAdLoaded (P,
        // R)".
        return "onAdLoaded (" + placementName + ", " + roundName + ")";
    }

    @Override
    public void invoke(Object listener) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) listener).onPlaylistMetadataChanged(
                        (AnalyticsListener.EventTime) this.c, (MediaMetadata) this.d);
                return;
            default:
                v14 position = (v14) this.d;
                ie_2 contactData = (ie_2) listener;
                nh0.a((ge_2) this.c, position, contactData);
                return;
        }
    }

    @Override
    public Task then(Object anObject) {
        ConfigValues configValues = (ConfigValues) this.c;
        com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) this.d;
        // The incoming result is only cast; the continuation always resolves to the stored
        // container, whatever that result is.
        Void ignored = (Void) anObject;
        // The write to cachedTask happens while holding configValues' monitor, so code that locks
        // the same object sees a fully built task.
        synchronized (configValues) {
            configValues.cachedTask = Tasks.forResult(container);
        }
        // A second completed task is built for the return value; it holds the same container as
        // the cached one.
        return Tasks.forResult(container);
    }
}

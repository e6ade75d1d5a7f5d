/*
 * Carries an int selector b and one target c, and serves several unrelated callback interfaces
 * from them. invoke and get switch on b to choose a cast and a call. The other methods ignore b
 * and cast c directly to the type they need. The selector and c must therefore match the interface
 * the instance is handed to, or the cast fails when the callback runs.
 */
package androidx.media3.exoplayer.analytics;

import android.content.Context;

import androidx.media3.common.util.ListenerSet;

import agent.AgentPublisher;
import core.CoreApp;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.protobuf.rendering.Rendering;

import java.util.concurrent.Executor;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

import playback.PlaybackEventListener;
import player.ListenerList;

import sg.bigo.ads.b1.K;

import tracking.TrackingConsumer;
import tracking.TrackingController;

import util.ValueSupplier;

public final class q0 implements ListenerSet.Event, sg.bigo.ads.U.h_2, ValueSupplier,
        com.google.firebase.components.d, HyBidAdvertisingId.Listener, ListenerList.Event {
    /**
     * In invoke, 0 means the DRM-keys-restored event and any other value goes to the
     * playback-listener branch. In get, 2 and 4 have their own branches and every other value
     * gives the anchor message. The second constructor fixes it at 7.
     */
    public final int b;
    public final Object c;

    /**
     * Parameters come target first, then kind, which is the reverse of the (kind, first, second)
     * order used by the sibling event classes.
     */
    public q0(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) listener).onDrmKeysRestored((AnalyticsListener.EventTime) this.c);
                break;
            default:
                ((PlaybackEventListener) listener).getClass();
                break;
        }
    }

    @Override // sg.bigo.ads.U.h_2
    public final String a(String str) {
        return ((K) this.c).a(str);
    }

    @Override // util.ValueSupplier
    public final Object get() {
        // Java matches labels by value, so the default written before case 4 does not hide it: 4
        // returns the network message, 2 the processed response, and anything else the anchor
        // message.
        switch (this.b) {
            case 2:
                return AdResponseAdProcessCallback.l((AdResponse) this.c);
            default:
                // For example, with b = 3 and an anchor whose name() is X, this returns
                // "Unsupported Anchor for SideType - X".
                return "Unsupported Anchor for SideType - " + ((Rendering.Phase.ViewComponent.Layout.Constraint.Anchor) this.c).name();
            case 4:
                // With c = "N", this returns "Network (N) adUnit register fail: format not
                // provided".
                return "Network (" + ((String) this.c) + ") adUnit register fail: format not provided";
        }
    }

    @Override // com.google.firebase.components.d
    public final Object create(com.google.firebase.components.b container) {
        return new TrackingController(container.get(Context.class), container.get(CoreApp.class).getKey(),
                container.setOf(TrackingConsumer.class), container.getProvider(AgentPublisher.class),
                (Executor) container.get((com.google.firebase.components.v) this.c));
    }

    @Override // net.pubnative.lite.sdk.utils.HyBidAdvertisingId.Listener
    public final void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitTracking) {
        DeviceInfo.a((DeviceInfo) this.c, advertisingId, limitTracking);
    }

    /**
     * Only target is kept, and the selector is fixed at 7, so both invoke and get take their
     * default branch.
     */
    public q0(PlaybackEventListener.EventInfo eventInfo, Object target, long time) {
        this.b = 7;
        this.c = target;
    }
}

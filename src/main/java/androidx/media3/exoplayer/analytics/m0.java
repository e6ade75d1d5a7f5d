/*
 * One object answers three callback shapes from the same kind, source and payload fields: a
 * listener-set event, an event-hub listener that fans out to two listeners, and an action that
 * stores a masked hardware value on a signals builder. What each field holds depends on the
 * interface the caller uses.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.explorestack.protobuf.StringValue;

import io.bidmachine.protobuf.sdk.MaskedSignals;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;
import yads.v14;

public final class m0 implements ListenerSet.Event, events.EventHub.Listener, d03, actions.ValueAction {
    // Selects which callback this instance forwards to.
    public final int b;
    public final Object c;
    public final Object d;

    public m0(int kind, Object source, Object payload) {
        this.b = kind;
        this.c = source;
        this.d = payload;
    }

    /**
     * Passes each event to c first and then to d; both must be event-hub listeners, or the cast
     * throws.
     */
    @Override
    public final void onEvent(events.Event event) {
        ((events.EventHub.Listener) this.c).onEvent(event);
        ((events.EventHub.Listener) this.d).onEvent(event);
    }

    @Override
    public final void execute(Object obj) {
        MaskedSignals.Builder builder = (MaskedSignals.Builder) this.c;
        // The incoming string is decoded, masked by the masker in d and wrapped as a protobuf
        // StringValue, then set as the hwv field of the builder in c.
        StringValue value = signals.ProtoValues.toStringValue(((masking.SignalMasker) this.d).mask(signals.ByteDecoder.decode((String) obj)));
        builder.setHwv(value);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onDrmSessionManagerError((AnalyticsListener.EventTime) this.c, (Exception) this.d);
                return;
            default:
                nh0.b((ge_2) this.c, (v14) this.d, (ie_2) obj);
                return;
        }
    }
}

/*
 * Lets one stored pair, c and d, serve several callbacks: a listener-set event chosen by kind, a
 * signals action that writes the masked model value, a task-completion hook for an unlink, and a
 * reward-earned hook. Each method casts c and d to the types it expects, so an instance works only
 * for the interfaces that its constructor arguments suit.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.explorestack.protobuf.StringValue;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvomex.firebase.FBAuth;

import io.bidmachine.protobuf.sdk.MaskedSignals;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;
import yads.ug0;

public final class m_2 implements ListenerSet.Event, OnUserEarnedRewardListener, OnCompleteListener, d03, actions.ValueAction {
    // Selects which callback this instance forwards to.
    public final int b;
    public final Object c;
    public final Object d;

    public m_2(int kind, Object source, Object payload) {
        this.b = kind;
        this.c = source;
        this.d = payload;
    }

    @Override
    public final void execute(Object obj) {
        MaskedSignals.Builder builder = (MaskedSignals.Builder) this.c;
        // Uses the same decode, mask and wrap chain as the hardware value, but stores the result
        // in the builder's model field.
        StringValue value = signals.ProtoValues.toStringValue(((masking.SignalMasker) this.d).mask(signals.ByteDecoder.decode((String) obj)));
        builder.setModel(value);
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onVideoCodecError((AnalyticsListener.EventTime) this.c, (Exception) this.d);
                return;
            // Kinds other than 0 forward to nh0.d with a ug0 payload and an ie_2 listener.
            default:
                nh0.d((ge_2) this.c, (ug0) this.d, (ie_2) obj);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Passes the string and the unlink callback along with the finished task; this object
        // reads no result itself.
        FBAuth.onUnlinkComplete((String) this.c, (qa.UnlinkCallback) this.d, task);
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        GoogleMediationAdapter.a((GoogleMediationAdapter) this.c, (String) this.d, rewardItem);
    }
}

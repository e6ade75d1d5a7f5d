/*
 * Keeps two captured values and reads them as the types the calling interface expects: a player
 * event reporting new media metadata, a listener-notification step, a function over ad touch data,
 * a reward callback and a text supplier. Each method casts b_4 and c itself, so an instance works
 * only in the role its arguments were built for.
 */
package androidx.media3.exoplayer.analytics;

import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

import com.applovin.impl.j5_2;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import io.bidmachine.AdResponseAdProcessCallback;

// Holds two captured values for whichever callback interface it is called through.
public final class d1 implements ListenerSet.Event, Function, OnUserEarnedRewardListener, oi.b, c5.q_2.b {
    public final Object b_4;
    public final Object c;

    public d1(Object first, Object second) {
        this.b_4 = first;
        this.c = second;
    }

    @Override // c5.q_2.b
    public void a(Object obj, c5.k_2 flags) {
        p3.b listener = (p3.b) obj;
        // The raw flags are paired with field f of the p3.h_2 held in b_4 before the listener is
        // told about the player in c.
        p3.b.b_2 events = new p3.b.b_2(flags, ((p3.h_2) this.b_4).f);
        listener.d((com.google.android.exoplayer2.b0) this.c, events);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        j5_2 j5Value = (j5_2) obj;
        return com.applovin.impl.sdk.ad.b.s((com.applovin.impl.sdk.ad.b) this.b_4, (MotionEvent) this.c, j5Value);
    }

    @Override // oi.b
    public Object get_2() {
        return AdResponseAdProcessCallback.f((ki.a_2) this.b_4, (mi.a_2) this.c);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onMediaMetadataChanged((AnalyticsListener.EventTime) this.b_4, (MediaMetadata) this.c);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.b_4, (String) this.c, rewardItem);
    }
}

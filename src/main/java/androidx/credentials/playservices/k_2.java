/*
 * Adapts one object to many callback interfaces. Each instance captures a target object (c_3) and
 * an integer kind (b_4), and every interface method casts c_3 to the type it expects and forwards
 * the call, usually to a static helper on that type. Only apply, invoke and get_2 read b_4 to
 * choose among bodies; the other methods ignore it. The creator must pair the kind with a c_3 of
 * matching type, because a mismatch surfaces as a ClassCastException only when the callback fires.
 */
package androidx.credentials.playservices;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import c5.q_2;

import com.applovin.impl.j5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.exoplayer2.d1;
import com.google.android.exoplayer2.f1;
import com.google.android.exoplayer2.m_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.j0;
import com.pubmatic.sdk.common.cache.POBCacheManager;
import com.pubmatic.sdk.common.cache.POBPublisherConfigLoader;
import com.pubmatic.sdk.common.models.POBPublisherConfig;

import io.appmetrica.analytics.networkokhttp.impl.c;
import io.bidmachine.AdResponse;
import io.bidmachine.BidMachine;
import io.bidmachine.media3.container.ReorderingSeiMessageQueue;

import lf.d;

import java.util.function.Supplier;

import okhttp3.Call;
import okhttp3.EventListener;

import yads.bm5;
import yads.di3;
import yads.ee4;
import yads.ei3;
import yads.fy3;
import yads.gd4;
import yads.jc1;
import yads.kd4;
import yads.kk3;
import yads.mo3;
import yads.nn3;
import yads.zc4;

import zd.w;

public final class k_2 implements OnFailureListener, ListenerSet.Event, Function, q_2.a_2, OnCompleteListener, Supplier, POBPublisherConfigLoader.PublisherConfigLoadCallback, ee4, jc1, kd4, mo3, oi.b, m3.b.a_2, ReorderingSeiMessageQueue.SeiConsumer, EventListener.Factory {

    // selects which callback body the switch methods run
    public final int b_4;

    /**
     * Target of every forwarded call; never reassigned after construction, and its runtime type
     * must match the cast in whichever method fires.
     */
    public final Object c_3;

    public k_2(Object obj, int kind) {
        this.b_4 = kind;
        this.c_3 = obj;
    }

    public void a() {
        fy3.a((fy3) this.c_3);
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Kind 3 casts c_3 to com.applovin.impl.sdk.ad.b; any other kind casts it to
        // AppLovinNativeAdImpl, and both pass the j5_2 argument straight through.
        switch (this.b_4) {
            case 3:
                return com.applovin.impl.sdk.ad.b.F((com.applovin.impl.sdk.ad.b) this.c_3, (j5_2) obj);
            default:
                return AppLovinNativeAdImpl.y((AppLovinNativeAdImpl) this.c_3, (j5_2) obj);
        }
    }

    @Override // io.bidmachine.media3.container.ReorderingSeiMessageQueue.SeiConsumer
    public void consume(long timeUs, w buffer) {
        // The J field is read from c_3 on each call, so the consumer sees its current value rather
        // than one captured at construction.
        re.f.a(timeUs, buffer, ((d) this.c_3).J);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call call) {
        return c.a((io.appmetrica.analytics.networkokhttp.impl.d) this.c_3, call);
    }

    @Override
    public Object execute() {
        return ((l3.d) this.c_3).u();
    }

    @Override
    public String get() {
        return ((com.norvomex.games.GamesManager) this.c_3).getPlayGamesAuthCode();
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Kind 1 reports the max seek-to-previous position stored in a SimpleBasePlayer.State,
        // kind 2 passes c_3 as the event time of a DRM-keys-loaded event, kind 5 reports tracks
        // read from c_3, and any other kind passes c_3 itself as device info.
        switch (this.b_4) {
            case 1:
                ((Player.Listener) obj).onMaxSeekToPreviousPositionChanged(((SimpleBasePlayer.State) this.c_3).maxSeekToPreviousPositionMs);
                return;
            case 2:
                ((AnalyticsListener) obj).onDrmKeysLoaded((AnalyticsListener.EventTime) this.c_3);
                return;
            case 5:
                ((f1.c) obj).onTracksChanged(((d1) this.c_3).i.d);
                return;
            default:
                ((f1.c) obj).onDeviceInfoChanged((m_2) this.c_3);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((j0.a_2) this.c_3).b.trySetResult(null);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        HiddenActivity.$r8$lambda$6h_9SR8cK3MImADhkyfzalXd_1Y((HiddenActivity) this.c_3, exc);
    }

    @Override // com.pubmatic.sdk.common.cache.POBPublisherConfigLoader.PublisherConfigLoadCallback
    public void onPublisherConfigLoaded(POBPublisherConfig config) {
        POBCacheManager.f((POBCacheManager) this.c_3, config);
    }

    @Override
    public boolean a(zc4 value) {
        return gd4.a(this.c_3, value);
    }

    @Override
    public void a(bm5 value) {
        ei3.a((di3) this.c_3, value);
    }

    @Override
    public Object get_2() {
        // Kinds 14 and 15 forward to static helpers; any other kind builds a label such as
        // "onExpired (x)" from the d_3 field of c_3.
        switch (this.b_4) {
            case 14:
                return AdResponse.b((AdResponse) this.c_3);
            case 15:
                return BidMachine.g((Boolean) this.c_3);
            default:
                return "onExpired (" + ((tc.k_2) this.c_3).d_3 + ")";
        }
    }

    @Override
    public boolean a(nn3 value) {
        return kk3.a((kk3) this.c_3, value);
    }
}

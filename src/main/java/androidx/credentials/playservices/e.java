/*
 * Bundles unrelated callbacks behind one class: the constructor keeps a target in c and a kind in
 * b, and each interface method casts c and forwards to the matching helper or target method. Only
 * invoke and get_2 consult b, so the other methods behave the same for any kind. A second
 * constructor fixes the kind at 10 and captures a list instead of a caller-chosen target.
 */
package androidx.credentials.playservices;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import c5.q_2;

import com.adsurge.adn.managers.localt.MMPIdFetcher;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.tasks.OnSuccessListener;

import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback;
import io.appmetrica.analytics.impl.U5;
import io.bidmachine.BidMachine;
import io.bidmachine.media3.common.b0;
import io.bidmachine.media3.common.i0;

import java.util.List;

import kotlin.jvm.functions.Function1;

import oi.b;

import org.json.JSONArray;

import yads.d03;
import yads.d24;
import yads.rw1;
import yads.x14;

import zd.o_2;

/**
 * Callback object implementing several listener types; {@code b} selects the behaviour and
 * {@code c} holds the captured target.
 */
public final class e implements OnSuccessListener, SimpleBasePlayer.PositionSupplier, ListenerSet.Event, d.b,
        Function, d03, MMPIdFetcher.AllDoneCallback, ActivationBarrierCallback, b, o_2.a_2, q_2.a_2 {

    /**
     * Kind selector used by invoke and get_2.
     */
    public final int b;
    /**
     * Target captured at construction. Its required type depends on which interface method is
     * called.
     */
    public final Object c;

    public e(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override
    public final void a(d.a_2 event) {
        com.applovin.impl.sdk.e.d((com.applovin.impl.sdk.e) this.c, event);
    }

    @Override
    public final Object apply(Object obj) {
        return AppLovinNativeAdImpl.z((AppLovinNativeAdImpl) this.c, (JSONArray) obj);
    }

    @Override
    public final long get() {
        // Queries the captured player on every call, so the position is never cached here.
        return ((Player) this.c).getContentBufferedPosition();
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 2 reports the loading flag through both onLoadingChanged and onIsLoadingChanged, so
        // a listener overriding either one sees the change.
        switch (this.b) {
            case 2:
                ((Player.Listener) obj).onLoadingChanged(((SimpleBasePlayer.State) this.c).isLoading);
                ((Player.Listener) obj).onIsLoadingChanged(((SimpleBasePlayer.State) this.c).isLoading);
                return;
            case 5:
                rw1.a((x14) this.c, (d24) obj);
                return;
            case 6:
            case 7:
            case 8:
            // Kinds 6, 7, 8 and 10, plus any other unlisted kind, land here. Calling getClass
            // throws NullPointerException for a null listener and otherwise has no effect.
            default:
                ((p3.b) obj).getClass();
                return;
            case 9:
                ((b0.c) obj).y((i0) this.c);
                return;
        }
    }

    @Override
    public final void onAllDone(List list) {
        ((com.adsurge.adn.managers.localt.a_2) this.c).c(list);
    }

    @Override
    public final void onSuccess(Object obj) {
        HiddenActivity.$r8$lambda$bAsCQGcUULbIQqCqmx80zDQYFhE((Function1) this.c, obj);
    }

    @Override
    public final void onWaitFinished() {
        U5.a((U5) this.c);
    }

    @Override
    public final Object get_2() {
        // Kind 8 passes the captured Boolean to BidMachine.r. Any other kind builds a message from
        // the target's string form, for example "removeFromCaches (x)" when it prints as x.
        switch (this.b) {
            case 8:
                return BidMachine.r((Boolean) this.c);
            default:
                return String.format("removeFromCaches (%s)", (tc.k_2) this.c);
        }
    }

    /**
     * Fixes the kind at 10, so invoke takes its default branch, and keeps only the list as the
     * target.
     */
    public e(p3.b.a_2 source, List list) {
        this.b = 10;
        this.c = list;
    }
}

/*
 * Collects several callbacks in one class that keeps its target in c_3 and a kind in b, both set
 * once by the constructor. Each interface method casts c_3 and forwards to the fitting helper or
 * target method, returning that call's result where there is one. Only get_2 and invoke branch on
 * b.
 */
package androidx.credentials.playservices;

import android.content.Intent;

import androidx.arch.core.util.Function;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;

import c5.q_2;

import com.applovin.impl.j5_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.v0;
import com.google.android.exoplayer2.d1;
import com.google.android.exoplayer2.f1;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.h0;

import io.bidmachine.AdResponse;
import io.bidmachine.NetworkAdapter;

import kotlin.jvm.functions.Function1;

import oi.b;

import yads.di3;
import yads.ei3;
import yads.fe4;

/**
 * Callback object implementing several listener types; {@code b} selects the behaviour and
 * {@code c_3} holds the captured target.
 */
public final class j_2 implements OnSuccessListener, ListenerSet.Event, Function, v0.c, q_2.a_2,
        OnCompleteListener, fe4, b, m3.b.a_2 {

    /**
     * Kind selector, used by get_2 and invoke.
     */
    public final int b;
    /**
     * Target captured at construction. Its expected type differs per method, so a mismatch fails
     * with a ClassCastException when that method runs.
     */
    public final Object c_3;

    public j_2(Object target, int kind) {
        this.b = kind;
        this.c_3 = target;
    }

    @Override
    public final void a(v0.b value) {
        // Passes the v0.b value, together with the captured v0, to v0.a.
        v0.a((v0) this.c_3, value);
    }

    @Override
    public final Object apply(Object obj) {
        return AppLovinNativeAdImpl.x((AppLovinNativeAdImpl) this.c_3, (j5_2) obj);
    }

    @Override
    public final Object execute() {
        // Returns the captured target's h() result directly.
        return ((l3.c) this.c_3).h();
    }

    @Override
    public final Object get_2() {
        // Kind 7 delegates to AdResponse.g. Other kinds join four parts, giving "Initialization
        // completed: A, B" where A is the network SDK version and B the adapter version.
        switch (this.b) {
            case 7:
                return AdResponse.g((AdResponse) this.c_3);
            default:
                NetworkAdapter networkAdapter = (NetworkAdapter) this.c_3;
                return android.support.v4.media.session.c.concatFour("Initialization completed: ",
                        networkAdapter.obtainNetworkSdkVersion(), ", ", networkAdapter.getAdapterVersion());
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 1 passes the state's seekForwardIncrementMs. Every other kind reports the error
        // held in the d1's f field.
        switch (this.b) {
            case 1:
                ((Player.Listener) obj).onSeekForwardIncrementChanged(((SimpleBasePlayer.State) this.c_3).seekForwardIncrementMs);
                return;
            default:
                ((f1.c) obj).onPlayerError(((d1) this.c_3).f);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Looks only at the captured Intent and passes it to h0.a, whatever the task's outcome.
        h0.a((Intent) this.c_3);
    }

    @Override
    public final void onSuccess(Object obj) {
        // Relays the success value, together with the captured Kotlin function, to a static bridge
        // on HiddenActivity.
        HiddenActivity.$r8$lambda$xk6z1pBgwfylIivjcQlijI8e3RM((Function1) this.c_3, obj);
    }

    @Override
    public final void a(Object obj) {
        // Casts the argument to String before handing it, with the captured di3, to ei3.a.
        ei3.a((di3) this.c_3, (String) obj);
    }
}

/*
 * A kind and two untyped fields feed seven interfaces: media-source and analytics listener events,
 * a request-finished hook, task completion, a purchases query response and a result provider. Only
 * provide and invoke branch on the kind; the other methods always use c and d in the same way, so
 * each must be cast-compatible with the caller's interface.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.appsflyer.internal.AFa1ySDK;
import com.appsflyer.internal.AFi1dSDK;
import com.appsflyer.internal.AFi1hSDK;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.Fi;
import com.norvomex.playgames.PlayGamesAuth;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.d03;
import yads.ge_2;
import yads.i55;
import yads.ie_2;
import yads.nh0;

public final class p0_2 implements ListenerSet.Event, Consumer, AFi1dSDK, OnCompleteListener, d03, provider.ResultProvider, PurchasesResponseListener {
    // Selects which callback this instance forwards to.
    public final int b;
    public final Object c;
    public final Object d;

    public p0_2(int kind, Object target, Object payload) {
        this.b = kind;
        this.c = target;
        this.d = payload;
    }

    @Override
    public final void accept(Object obj) {
        ((MediaSourceEventListener) obj).onDownstreamFormatChanged(((MediaSourceEventListener.EventDispatcher) this.c).windowIndex, ((MediaSourceEventListener.EventDispatcher) this.c).mediaPeriodId, (MediaLoadData) this.d);
    }

    @Override
    public final Object provide() {
        switch (this.b) {
            // Kind 5 builds the ad request result from the request in c and a nested provider in
            // d; every other kind goes to the ad-response callback branch.
            case 5:
                return AdRequest.i((AdRequest) this.c, (provider.ResultProvider) this.d);
            default:
                return AdResponseAdProcessCallback.i((AdResponseAdProcessCallback) this.c, (AdResponse) this.d);
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onVideoDisabled((AnalyticsListener.EventTime) this.c, (DecoderCounters) this.d);
                return;
            // Kinds other than 0 reach nh0.a with an i55 payload, so the invoked object must then
            // be an ie_2.
            default:
                nh0.a((ge_2) this.c, (i55) this.d, (ie_2) obj);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // The completed task is handed on with the auth object in c and the Boolean-typed result
        // handler in d.
        PlayGamesAuth.onServerAuthCodeResult((PlayGamesAuth) this.c, (ja.ResultHandler<Boolean>) this.d, task);
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Forwards the billing result and the purchase list untouched, together with c and the
        // Function1 in d.
        Fi.a((Fi) this.c, (Function1) this.d, billingResult, list);
    }

    @Override
    public final void onRequestFinished() {
        // The callback has no arguments of its own, so both objects it forwards come from the
        // fields.
        AFa1ySDK.e((AFa1ySDK) this.c, (AFi1hSDK) this.d);
    }
}

/*
 * Adapts one stored pair of objects, b and c, to several callback interfaces. Each callback casts
 * b and c to the types it needs and forwards them, with its own arguments, to a static helper or a
 * listener method. An instance works only through the interface whose casts match what it was
 * built with; any other interface fails with a ClassCastException when it is called.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.Fi;
import com.norvomex.playgames.PlayGamesAuth;

import java.util.List;

import kotlin.jvm.functions.Function1;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.im0;
import yads.nh0;

public final class p_2 implements ListenerSet.IterationFinishedEvent, OnCompleteListener, d03,
        PurchasesResponseListener {
    /**
     * Its type depends on the callback in use: an Activity for onComplete, the analytics collector
     * for the FlagSet invoke, and an ge_2 for the single-argument invoke.
     */
    public final Object b;
    public final Object c;

    public p_2(Object owner, Object argument) {
        this.b = owner;
        this.c = argument;
    }

    @Override
    public void invoke(Object listener) {
        im0 instance = (im0) this.c;
        ie_2 nextPageToken = (ie_2) listener;
        nh0.a((ge_2) this.b, instance, nextPageToken);
    }

    @Override
    public void onComplete(Task anObject) {
        PlayGamesAuth.onShowLeaderboardById((Activity) this.b, (String) this.c, anObject);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List list) {
        Fi.b((Fi) this.b, (Function1) this.c, result, list);
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        // Pairs the flag set with the collector's field f, which the Events constructor takes as
        // its second argument, so the listener can look up the event time of each flagged event.
        AnalyticsListener.Events events = new AnalyticsListener.Events(flags, ((DefaultAnalyticsCollector) this.b).f);
        // On this path c must hold a Player, because it is passed straight to onEvents.
        analyticsListener.onEvents((Player) this.c, events);
    }
}

/*
 * Pairs a selector with two objects and adapts them to several callbacks: a ListenerSet event, a
 * bid-token listener, a task-completion listener, a value supplier, and the interfaces d03 and
 * di3. Only invoke reads the selector. Every other method casts c and d as it needs and forwards
 * them, with its own arguments, to a static helper. An instance is therefore usable only through
 * the interface that matches what was stored.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.ListenerSet;

import auth.LoginCallback;

import com.applovin.mediation.adapter.listeners.MaxSignalCollectionListener;
import com.applovin.mediation.adapters.MolocoMediationAdapter;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvomex.playgames.PlayGamesAuth;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;

import io.bidmachine.AdRequest;
import io.bidmachine.NetworkConfig;

import util.ValueSupplier;

import yads.d03;
import yads.di3;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;
import yads.ug0;
import yads.xh3;

public final class s implements ListenerSet.Event, MolocoBidTokenListener,
        OnCompleteListener, d03, di3, ValueSupplier {
    public final int b;
    public final Object c;
    public final Object d;

    public s(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override
    public void a(String result) {
        xh3 priceFloorId = (xh3) this.c;
        String argument = (String) this.d;
        // The incoming result string is passed after the stored string, both going to the static
        // helper together with the object in c.
        xh3.a(priceFloorId, argument, result);
    }

    @Override
    public Object get() {
        String adInfo = (String) this.d;
        // Builds the value from the network config in c and the string in d; the selector plays no
        // part.
        return AdRequest.l((NetworkConfig) this.c, adInfo);
    }

    @Override
    public void invoke(Object listener) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) listener).onMetadata((AnalyticsListener.EventTime) this.c, (Metadata) this.d);
                return;
            default:
                // Any selector other than 0 treats the listener as ie_2 and the stored d as ug0,
                // and passes both, with c, to nh0.b.
                ug0 handler = (ug0) this.d;
                ie_2 contactData = (ie_2) listener;
                nh0.b((ge_2) this.c, handler, contactData);
                return;
        }
    }

    @Override
    public void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType) {
        // Forwards the token and the error type, together with the stored adapter and
        // signal-collection listener, to the adapter class's static helper.
        MolocoMediationAdapter.h((MolocoMediationAdapter) this.c, (MaxSignalCollectionListener) this.d,
                bidToken, errorType);
    }

    @Override
    public void onComplete(Task task) {
        // Sends the sign-in task, with the stored PlayGamesAuth instance and login callback, to
        // its static result handler.
        PlayGamesAuth.onSignInResult((PlayGamesAuth) this.c, (LoginCallback) this.d, task);
    }
}

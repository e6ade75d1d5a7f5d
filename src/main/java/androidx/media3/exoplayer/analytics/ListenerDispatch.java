/*
 * Bundles a kind code and two objects into one callable shared by many callback interfaces. Each
 * interface method unpacks first and second as the types its own call needs. Only get() and
 * invoke() branch on kind. All other methods ignore kind and forward both fields straight to a
 * static helper. Any interface used on an instance built for a different one fails with
 * ClassCastException.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

import com.applovin.impl.g0;
import com.applovin.impl.l2_2;
import com.applovin.impl.t2_2;
import com.applovin.impl.u2_2;
import com.chartboost.sdk.impl.dl_2;
import com.chartboost.sdk.impl.o0_2;
import com.chartboost.sdk.impl.w2;
import com.google.firebase.functions.FunctionsRegistrar;
import com.mbridge.msdk.config.component.load.downloader.core.g;

import guard.Guard;

import io.bidmachine.AdRequest;
import io.bidmachine.ApiRequest;

import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import lazy.LazyValue;

import transport.Destination;

import upload.Uploader;

import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.j73;
import yads.nh0;

// kind selects which of the wrapped calls invoke() and get() make.
public final class ListenerDispatch implements ListenerSet.Event, u2_2.a_2,
        com.mbridge.msdk.config.component.load.downloader.database.c.a_2, dl_2.b, com.google.firebase.components.d, d03,
        LazyValue, Guard.Section {
    /**
     * get() treats 6 as the AdRequest path, and invoke() treats 0 as the video-enabled event. Any
     * other value takes the other branch in each.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ListenerDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a() {
        o0_2.a((o0_2)this.first, (w2)this.second);
    }

    @Override
    public final Object create(com.google.firebase.components.b container) {
        // Both stored dependency handles and the container go to the registrar's factory; no other
        // state is read.
        return FunctionsRegistrar.a((com.google.firebase.components.v)this.first, (com.google.firebase.components.v)this.second, container);
    }

    @Override
    public final Object execute() {
        Uploader backendFactory = (Uploader)this.first;
        // Loads the batch for the stored Destination from the Uploader's store and returns it as
        // the section's result.
        return backendFactory.store.loadBatch((Destination)this.second);
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        // For example, kind 6 calls AdRequest.g. Kind 0 or any other value treats first as a
        // Throwable and second as a URLConnection.
        if (kind == 6) {
            return AdRequest.g((AdRequest)this.first, (LazyValue)this.second);
        }
        return ApiRequest.a((Throwable)((Throwable)this.first), (URLConnection)((URLConnection)this.second));
    }

    @Override
    public final void invoke(Object target) {
        switch (this.kind) {
            // This branch needs first to hold an EventTime and second to hold DecoderCounters.
            case 0:
                ((AnalyticsListener)((AnalyticsListener)target)).onVideoEnabled((AnalyticsListener.EventTime)this.first, (DecoderCounters)this.second);
                return;
            default: {
                // Non-zero kinds hand the stored ge_2 and j73, plus the target cast to ie_2, to
                // nh0.a.
                j73 readChunk = (j73)this.second;
                ie_2 networkHandle = (ie_2)target;
                nh0.a((ge_2)this.first, readChunk, networkHandle);
                return;
            }
        }
    }

    @Override
    public final void a(l2_2 request, t2_2 response) {
        // The stored List goes along with the request and response the caller supplies.
        g0.a((g0)this.first, (List)this.second, request, response);
    }

    @Override
    public final void a(com.mbridge.msdk.config.component.load.downloader.database.b entry) {
        // The stored latch is passed with each entry, so whatever g.a does with it happens once
        // per callback.
        g.a((g)this.first, (CountDownLatch)this.second, entry);
    }
}

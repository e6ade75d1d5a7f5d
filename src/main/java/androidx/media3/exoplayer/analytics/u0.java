/*
 * Holds three objects for two unrelated callbacks. As a ListenerSet event, it reports an audio
 * input format change together with its decoder-reuse evaluation. As u4_2.a_2, it passes a result
 * string with the stored objects to a static helper. What b, c and d hold therefore depends on
 * which callback the instance was built for.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.u4_2;

public final class u0 implements ListenerSet.Event, u4_2.a_2 {
    public final Object b;
    public final Object c;
    public final Object d;

    public u0(Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public void a(Object result) {
        // On this path, b, c and d hold a mediation service, an h_2 object and a u4_2, not the
        // analytics values that invoke expects.
        u4_2 task = (u4_2) this.d;
        String str = (String) result;
        MediationServiceImpl.e((MediationServiceImpl) this.b, (com.applovin.impl.mediation.h_2) this.c, task, str);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioInputFormatChanged((AnalyticsListener.EventTime) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
    }
}

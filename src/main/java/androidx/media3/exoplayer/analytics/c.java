/*
 * Pairs a kind code with two captured values so one class can act as a player event, a
 * listener-notification step, a consent-form load callback, a Firestore task continuation and a
 * track-list factory. invoke chooses its callback by the kind; the other methods ignore the kind
 * and cast c and d to fixed types. In then, c is the remote client and d maps the aliases sent
 * with an aggregation query back to the caller's names.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firestore.v1.RunAggregationQueryResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yads.a45;
import yads.al0;
import yads.d03;
import yads.dl0;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;
import yads.vk0;

// Each instance serves one role; b_4 selects the event dispatched by invoke.
public final class c implements ListenerSet.Event, zd.o_2.b, UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        Continuation, al0, d03 {
    public final int b_4;
    public final Object c;
    public final Object d;

    public c(int kind, Object first, Object second) {
        this.b_4 = kind;
        this.c = first;
        this.d = second;
    }

    @Override // yads.al0
    public List a(int i, a45 a45Var, int[] iArr) {
        return dl0.a((vk0) this.c, (int[]) this.d, i, a45Var, iArr);
    }

    @Override // zd.o_2.b
    public void b(Object obj, io.bidmachine.media3.common.m_2 flags) {
        ce.b listener = (ce.b) obj;
        // The raw flags are paired with field f of the ce.e held in c before the listener is told
        // about the player in d.
        ce.b.b_2 events = new ce.b.b_2(flags, ((ce.e) this.c).f);
        listener.n((io.bidmachine.media3.exoplayer.b0) this.d, events);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.b_4) {
            case 0:
                ((AnalyticsListener) obj).onAudioEnabled((AnalyticsListener.EventTime) this.c, (DecoderCounters) this.d);
                return;
            case 1:
                ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) this.c, (List) this.d);
                return;
            case 2:
                ((AnalyticsListener) obj).onUpstreamDiscarded((AnalyticsListener.EventTime) this.c, (MediaLoadData) this.d);
                return;
            // Kinds 3 to 7 have no case of their own and fall into default along with any kind
            // above 8, which reads d as an Exception.
            case 8:
                nh0.a((ge_2) this.c, (List) this.d, (ie_2) obj);
                return;
            default:
                nh0.b((ge_2) this.c, (Exception) this.d, (ie_2) obj);
                return;
        }
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        com.applovin.impl.privacy.cmp.a_2.d((com.applovin.impl.privacy.cmp.a_2) this.c,
                (com.applovin.impl.privacy.cmp.a_2.a_3) this.d, consentForm);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) throws Exception {
        com.google.firebase.firestore.remote.i client = (com.google.firebase.firestore.remote.i) this.c;
        client.getClass();
        // On success every aggregate field in the response is renamed through aliasMap; d4.e0.g is
        // given a message naming the key for any field not in the map.
        if (task.isSuccessful()) {
            HashMap hashMap = new HashMap();
            for (Map.Entry<String, com.google.firestore.v1.y> entry
                    : ((RunAggregationQueryResponse) task.getResult()).getResult().b().entrySet()) {
                HashMap aliasMap = (HashMap) this.d;
                d4.e0.g(aliasMap.containsKey(entry.getKey()), "%s not present in aliasMap", new Object[] {entry.getKey()});
                hashMap.put((String) aliasMap.get(entry.getKey()), entry.getValue());
            }
            return hashMap;
        }
        // An UNAUTHENTICATED failure first calls Y on the channel's b_4 and X on its c; every
        // failure then rethrows the task's exception, so the continued task fails too.
        if (task.getException() instanceof com.google.firebase.firestore.b
                && ((com.google.firebase.firestore.b) task.getException()).b_4
                == com.google.firebase.firestore.b.a_2.UNAUTHENTICATED) {
            com.google.firebase.firestore.remote.r_2 channel = client.d;
            channel.b_4.Y();
            channel.c.X();
        }
        throw task.getException();
    }
}

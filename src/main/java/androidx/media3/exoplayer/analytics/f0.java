/*
 * Holds three captured values for three roles: a player event reporting a cancelled load, an
 * ad-debugger activity callback and a completion listener that starts a Firestore aggregation
 * call. Each method casts b, c and d to its own types, so the constructor arguments fix which role
 * works.
 */
package androidx.media3.exoplayer.analytics;

import android.app.Activity;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firestore.v1.RunAggregationQueryRequest;

// Holds three captured values for whichever callback interface it is called through.
public final class f0 implements ListenerSet.Event, com.applovin.impl.d.b, OnCompleteListener {
    public final Object b;
    public final Object c;
    public final Object d;

    public f0(Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override // com.applovin.impl.d.b
    public void a(Activity activity) {
        // The activity passed in must be a MaxDebuggerAdUnitDetailActivity, or the cast throws
        // ClassCastException.
        com.applovin.impl.p_2.b((com.applovin.impl.n_2) this.b, (l2_2) this.c, (com.applovin.impl.sdk.l_2) this.d,
                (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).onLoadCanceled((AnalyticsListener.EventTime) this.b, (LoadEventInfo) this.c, (MediaLoadData) this.d);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        com.google.firebase.firestore.remote.r_2 channel = (com.google.firebase.firestore.remote.r_2) this.b;
        channel.getClass();
        // getResult throws if the task failed, so nothing below runs without a result object.
        si.e result = (si.e) task.getResult();
        // The call result is set up in fixed order: a q_2 built from the channel and the
        // completion source in c, then c(2), then the request in d, then b().
        result.e(new com.google.firebase.firestore.remote.q_2(channel, (TaskCompletionSource) this.c), channel.a());
        result.c(2);
        result.d((RunAggregationQueryRequest) this.d);
        result.b();
    }
}

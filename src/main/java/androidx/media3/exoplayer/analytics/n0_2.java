/*
 * Holds three untyped values that are used in two ways. As a listener-set event it replays
 * onLoadCompleted with event time, load info and media data. As a task continuation it assembles
 * an identity result.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class n0_2 implements ListenerSet.Event, SuccessContinuation {
    public final Object b;
    public final Object c;
    public final Object d;

    public n0_2(Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadCompleted((AnalyticsListener.EventTime) this.b, (LoadEventInfo) this.c, (MediaLoadData) this.d);
    }

    @Override
    public final Task then(Object obj) {
        identity.IdentitySource source = (identity.IdentitySource) this.b;
        // Reads the results of tasks c and d, which throws unless both completed successfully, and
        // places a fresh token from the provider in b between them; the result comes back as an
        // already completed task.
        return Tasks.forResult(new identity.IdentityResult((String) ((Task) this.c).getResult(), source.tokenProvider.get().getToken(), (String) ((Task) this.d).getResult()));
    }
}

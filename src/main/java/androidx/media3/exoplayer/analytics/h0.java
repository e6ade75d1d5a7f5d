/*
 * Pairs a kind code with two captured values to act as a player event, a Firebase user-task
 * completion listener or a track-list factory. invoke reports audio disabled for kind 0 and an
 * audio sink error for any other kind, so d must then be an Exception; the other two methods
 * ignore the kind and pass c and d straight on, with d read as a LoginCallback in onComplete and
 * as a String in a.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

import auth.LoginCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.norvomex.firebase.FBAuth;

import java.util.List;

import yads.a45;
import yads.al0;
import yads.dl0;
import yads.vk0;

// Each instance serves one role; b selects the event dispatched by invoke.
public final class h0 implements ListenerSet.Event, OnCompleteListener, al0 {
    public final int b;
    public final Object c;
    public final Object d;

    public h0(int kind, Object first, Object second) {
        this.b = kind;
        this.c = first;
        this.d = second;
    }

    @Override // yads.al0
    public List a(int i, a45 a45Var, int[] iArr) {
        return dl0.a((vk0) this.c, (String) this.d, i, a45Var, iArr);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.b) {
            case 0:
                ((AnalyticsListener) obj).onAudioDisabled((AnalyticsListener.EventTime) this.c, (DecoderCounters) this.d);
                return;
            default:
                ((AnalyticsListener) obj).onAudioSinkError((AnalyticsListener.EventTime) this.c, (Exception) this.d);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        FBAuth.onUserTaskComplete((FirebaseUser) this.c, (LoginCallback) this.d, task);
    }
}

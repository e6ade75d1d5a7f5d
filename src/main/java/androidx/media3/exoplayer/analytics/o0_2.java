/*
 * Three untyped fields are shared by four callback interfaces, and each method casts them to its
 * own types. The roles are a media load dispatch, a video input format event, a login completion
 * and a success on a store write.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.norvomex.firebase.FBAuth;
import com.norvomex.firebase.FirestoreImpl;

public final class o0_2 implements ListenerSet.Event, OnCompleteListener, OnSuccessListener, consumers.ValueConsumer {
    public final Object b;
    public final Object c;
    public final Object d;

    public o0_2(Object first, Object second, Object third) {
        this.b = first;
        this.c = second;
        this.d = third;
    }

    @Override
    public final void accept(Object obj) {
        media.MediaEventDispatcher dispatcher = (media.MediaEventDispatcher) obj;
        media.MediaEventDispatcher.Origin origin = (media.MediaEventDispatcher.Origin) this.b;
        // The origin in b supplies both the index and the period, paired with load info from c and
        // load data from d.
        dispatcher.onLoadEvent(origin.index, origin.period, (media.LoadInfo) this.c, (media.LoadData) this.d);
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onVideoInputFormatChanged((AnalyticsListener.EventTime) this.b, (Format) this.c, (DecoderReuseEvaluation) this.d);
    }

    @Override
    public final void onComplete(Task task) {
        // Two strings and a login callback travel with the completed task to the auth helper's
        // login handler.
        FBAuth.onLoginComplete((String) this.b, (String) this.c, (auth.LoginCallback) this.d, task);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The Void success value is passed through unchanged beside the archive callback and two
        // strings.
        FirestoreImpl.forwardSetSuccess((archive.ArchiveCallback) this.b, (String) this.c, (String) this.d, (Void) obj);
    }
}

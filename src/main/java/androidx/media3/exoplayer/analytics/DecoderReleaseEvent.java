/*
 * Stores two objects whose roles change with the method that is called, and has no kind field. As
 * a listener event it reports a released video decoder. As a lazy value it builds an AdRequest
 * result from a name and a Double. As a completion listener it forwards a snapshot task to
 * onSnapshotResult. As a Task continuation it records the outcome of a config fetch in shared
 * preferences. Each method casts the fields to its own types, so an instance built for one role
 * throws ClassCastException in the others.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.norvomex.playgames.PlayGamesAuth;

import io.bidmachine.AdRequest;

import java.util.Date;

import lazy.LazyValue;

public final class DecoderReleaseEvent implements ListenerSet.Event, OnCompleteListener, LazyValue, Continuation {
    public final Object eventTime;
    public final Object decoderName;

    @Override
    public final Object get() {
        String string = (String)this.decoderName;
        // Only valid for instances from the (String, Double) constructor; the Double passed in
        // lands in eventTime.
        return AdRequest.a((String)string, (Double)((Double)this.eventTime));
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener)((AnalyticsListener)listener)).onVideoDecoderReleased((AnalyticsListener.EventTime)((AnalyticsListener.EventTime)this.eventTime), (String)((String)this.decoderName));
    }

    @Override
    public final void onComplete(Task task) {
        // Forwards the callback from eventTime, the Snapshot from decoderName and the finished
        // task unchanged.
        PlayGamesAuth.onSnapshotResult((com.norvomex.playgames.Callback<Snapshot>) this.eventTime, (Snapshot)this.decoderName, task);
    }

    // Stores the outcome of the config fetch in the shared metadata.
    @Override
    public final Object then(Task task) {
        // For this role, eventTime carries the fetch handler and decoderName carries the fetch
        // Date.
        com.google.firebase.remoteconfig.internal.c fetchHandler = (com.google.firebase.remoteconfig.internal.c)this.eventTime;
        Date date = (Date)this.decoderName;
        // Success writes status -1 together with the Date's millisecond time; failures change only
        // the status, so the last fetch time keeps its earlier value.
        if (task.isSuccessful()) {
            com.google.firebase.remoteconfig.internal.d metadata = fetchHandler.h;
            // Each preference edit takes the lock in metadata.b. apply() queues the write and does
            // not wait for disk.
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
            }
            return task;
        }
        Exception exception = task.getException();
        if (exception == null) {
            // A failed task with no exception leaves the stored status untouched.
            return task;
        }
        // A j_2 failure stores status 2, and any other exception stores 1. For example, a
        // timeout-style IOException gives 1.
        if (exception instanceof com.google.firebase.remoteconfig.j_2) {
            com.google.firebase.remoteconfig.internal.d metadata = fetchHandler.h;
            synchronized (metadata.b) {
                metadata.a.edit().putInt("last_fetch_status", 2).apply();
            }
            return task;
        }
        com.google.firebase.remoteconfig.internal.d metadata = fetchHandler.h;
        synchronized (metadata.b) {
            metadata.a.edit().putInt("last_fetch_status", 1).apply();
        }
        // Every branch returns the incoming task, so the chain passes on the fetch result whatever
        // was recorded.
        return task;
    }

    public DecoderReleaseEvent(Object eventTime, Object decoderName) {
        this.eventTime = eventTime;
        this.decoderName = decoderName;
    }

    /**
     * Parameter order is swapped relative to the fields, which keeps this overload apart from the
     * (Object, Object) one.
     */
    public DecoderReleaseEvent(String decoderName, Double eventTime) {
        this.decoderName = decoderName;
        this.eventTime = eventTime;
    }
}

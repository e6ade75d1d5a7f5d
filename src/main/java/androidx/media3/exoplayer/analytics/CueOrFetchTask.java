/*
 * Packs a kind code and two stored objects into one callable that several callback interfaces
 * share. This lets one instance act as a listener event, a Firebase component factory, a guarded
 * section, a lazy value, an async runnable or a Task continuation. Each interface method casts
 * first and payload to the types its own call needs, so an instance works only for the interface
 * whose types were put in, and any other use ends in ClassCastException. Only invoke() reads kind.
 * The continuation sets the holder's flag b under its lock while it connects, and it always clears
 * that flag before choosing between an error report and a retry.
 */
package androidx.media3.exoplayer.analytics;

import android.content.Context;
import android.util.Log;

import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import guard.Guard;

import io.bidmachine.NetworkAdUnit;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

import lazy.LazyValue;

import platform.LibraryVersion;
import platform.VersionComponent;

import reserve.ReserveParams;

import upload.Uploader;

import yads.d03;
import yads.ge_2;
import yads.h73;
import yads.ie_2;
import yads.nh0;

// kind selects which of the wrapped calls invoke() makes.
public final class CueOrFetchTask implements ListenerSet.Event, ApsAsyncUtil.ApsReturnRunnable, d03, Guard.Section, LazyValue,
        com.google.firebase.components.d, Continuation {
    /**
     * Set only by the constructor; invoke() treats 0 as the cue event and any other value as the
     * nh0 dispatch.
     */
    public final int kind;
    /**
     * Holds the EventTime, the ge_2, the library name, the Uploader, the NetworkAdUnit, the Aps
     * key string or the holder e, depending on which method the instance serves.
     */
    public final Object first;
    /**
     * Holds the CueGroup, h73, extractor, Iterable, ReserveParams, Context or Task matching the
     * object in first.
     */
    public final Object payload;

    public CueOrFetchTask(int kind, Object first, Object payload) {
        this.kind = kind;
        this.first = first;
        this.payload = payload;
    }

    @Override
    public final Object create(com.google.firebase.components.b container) {
        Context context = container.get(Context.class);
        // The version string is pulled from the container's Context at creation time, not when the
        // task is built.
        String string = ((VersionComponent.Extractor)this.payload).extract(context);
        return new LibraryVersion((String)this.first, (String)string);
    }

    @Override
    public final Object execute() {
        ((Uploader)this.first).store.recordSuccess((Iterable)this.payload);
        // Runs only for its side effect on the store, so the guarded section yields null.
        return null;
    }

    @Override
    public final Object get() {
        Object[] objectArray = new Object[2];
        objectArray[0] = ((NetworkAdUnit)((NetworkAdUnit)this.first)).getId();
        objectArray[1] = (ReserveParams)this.payload;
        // With an id of "u1", the %s placeholders give "reserveGAMAd (networkAdUnitId - u1, "
        // followed by the params' toString() and ")". A null payload prints as "null".
        return String.format((String)"reserveGAMAd (networkAdUnitId - %s, %s)", (Object[])objectArray);
    }

    @Override
    public final void invoke(Object target) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener)((AnalyticsListener)target)).onCues((AnalyticsListener.EventTime)this.first, (CueGroup)this.payload);
                return;
            default: {
                h73 update = (h73)this.payload;
                ie_2 handler = (ie_2)target;
                nh0.a((ge_2)this.first, update, handler);
                return;
            }
        }
    }

    @Override
    public final Object run() {
        String string = (String)this.first;
        return Aps.c((Context)((Context)this.payload), (String)string);
    }

    // Opens the realtime stream; afterwards closes it and either reports the HTTP error or schedules a retry.
    @Override
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.e e2 = (com.google.firebase.remoteconfig.internal.e)this.first;
        // The continuation's own argument is replaced here, so the task examined below is the one
        // stored in payload.
        task = (Task)this.payload;
        Integer responseCode = null;
        HttpURLConnection connection = null;
        try {
            if (!task.isSuccessful()) {
                // Wrapping the task's failure as an IOException sends it to the same catch as a
                // failed connection, and responseCode stays null.
                throw new IOException(task.getException());
            }
            synchronized (e2) {
                // Flag b is written only while holding e2's lock, and the finally block clears it
                // on every path.
                e2.b = true;
            }
            connection = (HttpURLConnection)task.getResult();
            // getResponseCode can itself throw IOException, which again leaves responseCode null.
            responseCode = connection.getResponseCode();
            // Only a 200 response goes on to set c, call o.d and open the stream from the
            // connection.
            if (responseCode == 200) {
                synchronized (e2) {
                    e2.c = 8;
                }
                e2.o.d(0, com.google.firebase.remoteconfig.internal.d.f);
                e2.j(connection).c();
            }
        } catch (IOException exception) {
            // The exception is logged and swallowed; the finally block alone decides between a
            // retry and an error.
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", exception);
        } finally {
            // Runs whether or not a connection was obtained, before flag b is reset.
            com.google.firebase.remoteconfig.internal.e.b(connection);
            synchronized (e2) {
                e2.b = false;
            }
            // A null code counts as retryable. For example, a failed task gives null, so the
            // current time from n is passed to k and h() runs. A code for which e.d returns true
            // takes the same path.
            boolean retryable = responseCode == null || com.google.firebase.remoteconfig.internal.e.d(responseCode);
            if (retryable) {
                e2.k(new Date(e2.n.currentTimeMillis()));
            }
            // A false retryable implies a non-null code, so these comparisons never unbox null. A
            // 200 that e.d rejects falls through to h().
            if (!retryable && responseCode != 200) {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);
                if (responseCode == 403) {
                    // For 403, the status-code message is replaced by the text that e.f builds
                    // from the connection's error stream.
                    message = com.google.firebase.remoteconfig.internal.e.f(connection.getErrorStream());
                }
                // The error holds the code and the message, and e2.g receives it instead of a
                // retry.
                e2.g(new com.google.firebase.remoteconfig.k_2(responseCode, message, 0));
            } else {
                e2.h();
            }
        }
        // Always completes with a null result, so callers see success even when the connection
        // failed.
        return Tasks.forResult(null);
    }
}

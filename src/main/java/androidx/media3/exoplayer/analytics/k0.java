/*
 * Holds a kind and two untyped fields that serve both as a listener-set event and as a provider.
 * As an event, kind 0 reports a device info change to an AnalyticsListener and other kinds call
 * nh0.a. As a provider, kind 1 runs one least-recently-used cache collection pass. That pass is
 * skipped below a size threshold; otherwise it picks a sequence-number bound, removes targets and
 * then documents up to it, and logs timings. Kind 3 formats a tagged JSON string, and other kinds
 * defer to an ad-response helper.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.util.ListenerSet;

import com.explorestack.protobuf.MessageOrBuilder;
import com.google.firebase.firestore.local.t;
import com.google.firebase.firestore.local.v;
import com.google.firebase.firestore.local.w;
import com.google.firebase.firestore.local.x;
import com.google.firebase.firestore.local.y;

import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;

import java.util.Locale;

import org.json.JSONObject;

import support.DebugLogger;

import yads.c24;
import yads.d03;
import yads.ge_2;
import yads.ie_2;
import yads.nh0;

public final class k0 implements ListenerSet.Event, util.ValueProvider, d03, provider.ResultProvider {
    // Selects which callback this instance forwards to.
    public final int b_4;
    public final Object c_3;
    public final Object d;

    public k0(int kind, Object source, Object payload) {
        this.b_4 = kind;
        this.c_3 = source;
        this.d = payload;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.b_4) {
            case 0:
                ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) this.c_3, (DeviceInfo) this.d);
                return;
            default:
                nh0.a((ge_2) this.c_3, (c24) this.d, (ie_2) obj);
                return;
        }
    }

    @Override
    public final Object provide() {
        switch (this.b_4) {
            case 1:
                y.c result;
                t owner = (t) this.c_3;
                y collector = (y) this.d;
                y.b params = collector.b_4;
                v delegate = (v) collector.a;
                long cacheSize = delegate.a();
                // 104857600 bytes is 100 MiB; a smaller cache skips the whole pass and returns a
                // plain result without touching any data.
                if (cacheSize < 104857600) {
                    DebugLogger.debug("LruGarbageCollector", android.support.v4.media.a_2.formatLong(cacheSize, "Garbage collection skipped; Cache size ", " is lower than threshold 104857600"));
                    result = new y.c();
                } else {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Collect 10 percent of the sequence numbers, capped at 1000.
                    int count = (int) (((float) delegate.f()) * (((float) 10) / 100.0f));
                    // The math is done in float and then truncated: 4000 gives 400 and passes
                    // through, 25 gives 2.5 and becomes 2, and 25000 gives 2500, which is logged
                    // and cut to 1000.
                    if (count > 1000) {
                        DebugLogger.debug("LruGarbageCollector", android.support.v4.media.b.concatInt(count, "Capping sequence numbers to collect down to the maximum of 1000 from "));
                        count = 1000;
                    }
                    // Each timestamp marks a boundary between phases; the differences are used
                    // only in the debug summary below.
                    long currentTimeMillis2 = System.currentTimeMillis();
                    // The bound stays -1 when count is 0, which happens below 10 sequence numbers,
                    // and both removal calls still run with that value.
                    long upperBound = -1;
                    if (count != 0) {
                        // The buffer is sized to count and filled by both delegate visits; the
                        // head of its queue then becomes the upper bound for both removal steps.
                        y.d buffer = new y.d(count);
                        delegate.d(new w(buffer));
                        delegate.c(new x(buffer));
                        upperBound = buffer.a.peek().longValue();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis();
                    // Targets are removed before documents and both use the same bound; owner.j is
                    // passed only to the target step.
                    int removedTargets = delegate.e(upperBound, owner.j);
                    long currentTimeMillis4 = System.currentTimeMillis();
                    int removedDocuments = delegate.b(upperBound);
                    long currentTimeMillis5 = System.currentTimeMillis();
                    // The long summary string is built only when debug logging is on, so its
                    // concatenations cost nothing otherwise.
                    if (DebugLogger.isDebugEnabled()) {
                        StringBuilder builder = androidx.compose.animation.TypeSwitchAdapter.newBuilder(android.support.v4.media.session.c.appendLong(currentTimeMillis2 - currentTimeMillis, "ms\n", new StringBuilder("LRU Garbage Collection:\n\tCounted targets in ")));
                        Locale locale = Locale.ROOT;
                        DebugLogger.debug("LruGarbageCollector", androidx.compose.animation.TypeSwitchAdapter.newBuilder(androidx.compose.animation.TypeSwitchAdapter.newBuilder(androidx.compose.animation.TypeSwitchAdapter.newBuilder(builder.append("\tDetermined least recently used " + count + " sequence numbers in " + (currentTimeMillis3 - currentTimeMillis2) + "ms\n").toString()).append("\tRemoved " + removedTargets + " targets in " + (currentTimeMillis4 - currentTimeMillis3) + "ms\n").toString()).append("\tRemoved " + removedDocuments + " documents in " + (currentTimeMillis5 - currentTimeMillis4) + "ms\n").toString()).append("Total Duration: " + (currentTimeMillis5 - currentTimeMillis) + "ms").toString());
                    }
                    result = new y.c();
                }
                return result;
            // Puts the string in c_3 inside brackets ahead of the JSON form of the message in d,
            // giving output such as "[tag] {...}".
            case 3:
                Object[] args = new Object[2];
                JSONObject json = io.bidmachine.a_2.b((MessageOrBuilder) this.d);
                args[0] = (String) this.c_3;
                args[1] = json;
                return String.format("[%s] %s", args);
            // Every kind except 1 and 3 reaches this branch, where c_3 must be an action event and
            // d an ad response.
            default:
                return AdResponseAdProcessCallback.m((adevents.ActionEvent) this.c_3, (AdResponse) this.d);
        }
    }
}

/*
 * Keeps two captured values and reads them as the types the calling interface expects: a player
 * event reporting new track-selection parameters, an ad SDK initialization callback, a bitmap
 * consumer, a task body and a text supplier. No method checks the types, so the constructor
 * arguments decide which single role works.
 */
package androidx.media3.exoplayer.analytics;

import android.graphics.Bitmap;

import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.util.ListenerSet;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.model.ApsInitConfig;
import com.amazon.aps.ads.model.ApsInitializationStatus;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import yads.dh2;
import yads.eh2;
import yads.ih2;

// Holds two captured values for whichever callback interface it is called through.
public final class b implements ListenerSet.Event, ApsInitializationListener, dh2, m3.b.a_2, oi.b {
    public final Object b;
    public final Object c_3;

    public b(Object first, Object second) {
        this.b = first;
        this.c_3 = second;
    }

    public void a(Bitmap bitmap) {
        ih2.a((eh2) this.b, (ih2) this.c_3, bitmap);
    }

    @Override // m3.b.a_2
    public Object execute() {
        k3.h_2 owner = (k3.h_2) this.b;
        // getClass() throws NullPointerException here if the owner is null, before any entry is
        // touched.
        owner.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.c_3).entrySet()) {
            // Each map value must be an Integer; it is widened to long and reported under its key
            // with the INVALID_PAYLOD reason, one call per entry.
            long count = ((Integer) entry.getValue()).intValue();
            owner.i.i(count, g3.c.a_2.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override // oi.b
    public Object get_2() {
        return "(" + ((yc.y) this.b).d + ") onWaterfallRequestFail - " + ((String) this.c_3);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) this.b, (TrackSelectionParameters) this.c_3);
    }

    @Override // com.amazon.aps.ads.listeners.ApsInitializationListener
    public void onInitializationCompleted(ApsInitializationStatus apsInitializationStatus) {
        Aps.b((ApsInitConfig) this.b, (ApsInitializationListener) this.c_3, apsInitializationStatus);
    }
}

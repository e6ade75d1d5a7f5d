// Stand-in for Firebase Remote Config (not served): ConfigMetadataClient, renamed d: the settings
// (in preferences) and the last fetch time (in memory).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class d {
    /** No backoff. */
    public static final Date f = new Date(-1L);

    public final SharedPreferences a;
    /** guards writes to a */
    public final Object b = new Object();
    public Date lastFetchTime;
    public int realtimeFailures;
    public Date realtimeBackoffEnd = f;

    public d(SharedPreferences preferences) {
        this.a = preferences;
    }

    /** setRealtimeBackoffMetadata */
    public synchronized void d(int failures, Date backoffEnd) {
        realtimeFailures = failures;
        realtimeBackoffEnd = backoffEnd;
    }
}

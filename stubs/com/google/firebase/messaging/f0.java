// Stand-in for Firebase Cloud Messaging internals (not served): the topic-sync job, renamed f0.
package com.google.firebase.messaging;

public class f0 {
    /** a sync is scheduled */
    public boolean g;
    public final Topics h = new Topics();

    /** schedule a sync after the delay */
    public synchronized void f(long delayMillis) {
        g = true;
    }

    public static final class Topics {
        /** the next pending topic operation, or null */
        public String a() {
            return null;
        }
    }
}

// Stand-in for the Moloco SDK (ad network, not rebuilt): obfuscated ad's timing state: shown time and its counters.
package com.moloco.sdk.internal.publisher;

public final class e1 {

    public final Clock l = new Clock();
    public final Counters i = new Counters();

    public static final class Clock {

        private final long startMs = System.currentTimeMillis();

        /** Time since shown, in ms. */
        public long a() {
            return System.currentTimeMillis() - startMs;
        }
    }

    public static final class Counters {

        public volatile Object b;
        public volatile Object c;
    }
}

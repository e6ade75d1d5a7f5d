// Stand-in for a class the callers' build renamed into Gson's package (not Gson): glue calls b()
// as an impression is shown and f(...) with the media's VAST config; it counts impressions.
package com.google.gson.internal;

public final class c {
    private c() {}

    private static int shown;
    private static Object lastMedia;

    public static synchronized void b() {
        shown++;
    }

    public static synchronized void f(Object media) {
        lastMedia = media;
    }
}

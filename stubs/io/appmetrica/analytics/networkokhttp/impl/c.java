// Stand-in for the AppMetrica SDK (analytics, not rebuilt): an obfuscated internal the glue calls: no network events are watched.
package io.appmetrica.analytics.networkokhttp.impl;

import okhttp3.Call;
import okhttp3.EventListener;

public class c {
    public static EventListener a(d target, Call call) {
        return EventListener.NONE;
    }
}

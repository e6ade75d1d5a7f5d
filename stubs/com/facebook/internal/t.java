// Stand-in for Facebook SDK internals (not rebuilt): the app-link callbacks, renamed t (c: the
// waiting callbacks, d: a load is running).
package com.facebook.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class t {
    public static final List<e> c = new ArrayList<>();
    public static final AtomicBoolean d = new AtomicBoolean(false);

    private t() {
    }

    public interface e {
        void a(boolean success);
    }
}

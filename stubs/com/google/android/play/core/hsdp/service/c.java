// Stand-in for an obfuscated Play Core internal that glue (app.omid.OmidSessionRunnable kind 0)
// uses: a registry whose map c.c drops an entry by key.
package com.google.android.play.core.hsdp.service;

import java.util.HashMap;
import java.util.Map;

public class c {
    public final a c = new a();

    public static final class a {
        public final Map<String, Object> c = new HashMap<>();
    }
}

// Stand-in for Firebase Remote Config (not served): setConfigSettings' work, renamed e.
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public class e implements Callable<Void> {
    private final g config;
    private final l_2 settings;

    public e(g config, l_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).apply();
        return null;
    }
}

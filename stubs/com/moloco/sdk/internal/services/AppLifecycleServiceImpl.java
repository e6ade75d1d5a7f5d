// Stand-in for the Moloco SDK (ad network, not rebuilt): watches the process lifecycle for an ad session.
package com.moloco.sdk.internal.services;

import androidx.lifecycle.Lifecycle;

public final class AppLifecycleServiceImpl implements AppLifecycleService {

    public final Lifecycle lifecycle;
    public final AdSession2 session;

    public AppLifecycleServiceImpl(Lifecycle lifecycle, AdSession2 session) {
        this.lifecycle = lifecycle;
        this.session = session;
    }
}

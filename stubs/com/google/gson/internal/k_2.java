// Stand-in for a class the callers' build renamed into Gson's package (not Gson: it holds the
// executor that background network work runs on, b).
package com.google.gson.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k_2 {
    public final ExecutorService b = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "network-queue");
        t.setDaemon(true);
        return t;
    });
}

// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): h_2 = a future over several others (AggregateFuture, not public); p(...) is run as
// each of them completes and completes this one once all have.
package com.google.common.util.concurrent;

import com.google.common.collect.ImmutableCollection;

import java.util.concurrent.Future;

public class h_2 extends AbstractFuture<Object> {
    public void p(ImmutableCollection<? extends Future<?>> futures) {
        if (futures == null) return;
        for (Future<?> future : futures) {
            if (!future.isDone()) return;
        }
        set(null);
    }
}

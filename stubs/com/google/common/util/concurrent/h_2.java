// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): h_2 = a future over several others; p(...) is run as each of them completes and
// completes this one once all have.
package com.google.common.util.concurrent;

import com.google.common.collect.g2_2;

import java.util.concurrent.Future;

public class h_2 extends a_2<Object> {
    public void p(g2_2<? extends Future<?>> futures) {
        if (futures == null) return;
        for (Future<?> future : futures) {
            if (!future.isDone()) return;
        }
        n(null);
    }
}

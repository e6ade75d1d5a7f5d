// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): t = a future that runs listeners when it completes.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface t<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}

// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): x = a future anyone may complete (n = set, o = set failure).
package com.google.common.util.concurrent;

public final class x<V> extends a_2<V> {
}

// Stand-in for Firebase Cloud Messaging internals (not served): a deferred token request, renamed
// p_2.
package com.google.firebase.messaging;

import java.util.concurrent.Callable;

public class p_2 {
    private final Callable<Object> work;

    public p_2(Callable<Object> work) {
        this.work = work;
    }

    public Object d() throws Exception {
        return work.call();
    }
}

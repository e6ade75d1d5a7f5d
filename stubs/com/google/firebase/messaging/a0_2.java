// Stand-in for Firebase Cloud Messaging internals (not served): a message holder, renamed a0_2.
package com.google.firebase.messaging;

public class a0_2 {
    public final RemoteMessage a;

    public a0_2(RemoteMessage message) {
        this.a = message;
    }
}

// Stand-in for Firebase Cloud Messaging internals (not served): the component factory.
package com.google.firebase.messaging;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(com.google.firebase.components.b container) {
        return FirebaseMessaging.getInstance(container.get(w6.g.class));
    }
}
